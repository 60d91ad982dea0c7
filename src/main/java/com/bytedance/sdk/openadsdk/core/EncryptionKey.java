package com.bytedance.sdk.openadsdk.core;

/**
 * Key of the values the event log stores encrypted.
 */
public class EncryptionKey {
    private static final String KEY = "c2f1a9d84e7b3065";

    public static String get() {
        return KEY;
    }
}
