package com.bytedance.sdk.openadsdk.core;

import android.content.Context;

import com.bytedance.sdk.openadsdk.core.settings.SettingsHolder;

/**
 * The app context the SDK was started with, and its settings.
 */
public class AppContextHolder {

    private static Context context;

    public static void setContext(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static SettingsHolder getSettings() {
        return SettingsHolder.getInstance();
    }
}
