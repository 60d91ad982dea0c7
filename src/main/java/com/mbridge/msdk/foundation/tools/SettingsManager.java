package com.mbridge.msdk.foundation.tools;

import android.content.Context;

import com.mbridge.msdk.foundation.controller.SDKController;

// Switches kept in the SDK's preferences.
public class SettingsManager {
    private static final SettingsManager INSTANCE = new SettingsManager();

    public static SettingsManager getInstance() {
        return INSTANCE;
    }

    // The default stands while the SDK has no context or the switch was never stored.
    public boolean getBoolean(String key, boolean defaultValue) {
        Context context = SDKController.getInstance().getContext();
        return context == null ? defaultValue : (Boolean) SharedPreferencesUtils.get(context, key, defaultValue);
    }
}
