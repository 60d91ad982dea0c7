package com.mbridge.msdk.foundation.same.net.model;

import java.io.File;

// A file part of a request.
public class HeaderModel {
    private final File file;

    public HeaderModel(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
