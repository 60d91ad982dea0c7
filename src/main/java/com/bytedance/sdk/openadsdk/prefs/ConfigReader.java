package com.bytedance.sdk.openadsdk.prefs;

import android.content.Context;

import com.bytedance.sdk.openadsdk.core.AppContextHolder;

/**
 * Reads stored settings: a block is a preferences file, read in the app context; without a
 * context or a stored value the fallback is returned.
 */
public class ConfigReader {
    public static final String DEFAULT_BLOCK = "sdk_settings";

    public static int getInt(String block, String key, int fallback) {
        Context context = AppContextHolder.getContext();
        return context == null ? fallback : context.getSharedPreferences(block, Context.MODE_PRIVATE).getInt(key, fallback);
    }

    public static long getLong(String key, long fallback) {
        Context context = AppContextHolder.getContext();
        return context == null ? fallback : context.getSharedPreferences(DEFAULT_BLOCK, Context.MODE_PRIVATE).getLong(key, fallback);
    }
}
