package com.bytedance.sdk.openadsdk.core;

import android.content.Context;

import com.bytedance.sdk.openadsdk.core.settings.SettingsHolder;

/**
 * The application context, set when the host provider starts, and the SDK settings.
 */
public class AppContextHolder {
    private static volatile Context context;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context value) {
        context = value;
    }

    public static SettingsHolder getSettings() {
        return SettingsHolder.getInstance();
    }
}
