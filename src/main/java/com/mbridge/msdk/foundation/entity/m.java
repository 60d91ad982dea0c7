package com.mbridge.msdk.foundation.entity;

// One report stored on the device: its kind and its JSON text.
public class m {
    private final String key;
    private final String data;

    public m(String key, String data) {
        this.key = key;
        this.data = data;
    }

    public String getKey() {
        return key;
    }

    public String getData() {
        return data;
    }
}
