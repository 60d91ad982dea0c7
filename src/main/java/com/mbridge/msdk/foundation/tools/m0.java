package com.mbridge.msdk.foundation.tools;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

// File helpers.
public class m0 {
    // The file's text, or "" when it can't be read.
    public static String e(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }
}
