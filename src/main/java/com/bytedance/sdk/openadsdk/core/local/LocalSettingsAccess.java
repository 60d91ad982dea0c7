/*
 * Reads a ready flag, a string value and other boolean flags from the private local_settings
 * preferences file. Each read fetches the file through the context in AppContextHolder, which
 * HostProvider.onCreate sets in its process.
 */
package com.bytedance.sdk.openadsdk.core.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.openadsdk.core.AppContextHolder;

/**
 * The main process's stored local settings, asked for by other processes through the host provider.
 */
public class LocalSettingsAccess {
    public static final String PREFS = "local_settings";
    public static final String KEY_READY = "ready";
    public static final String KEY_VALUE = "value";
    private static final LocalSettingsAccess INSTANCE = new LocalSettingsAccess();

    public static LocalSettingsAccess getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return AppContextHolder.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public boolean hasFlag(String key) {
        // A key that was never written reads as false, and so does isReady before anything marks
        // the settings ready.
        return prefs().getBoolean(key, false);
    }

    public boolean isReady() {
        return prefs().getBoolean(KEY_READY, false);
    }

    public String getValue() {
        return prefs().getString(KEY_VALUE, null);
    }
}
