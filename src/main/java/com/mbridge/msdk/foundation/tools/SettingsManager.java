/*
 * A single shared instance reads boolean switches through the shared preference helper's
 * singleton, casting its Object result back to boolean.
 */
package com.mbridge.msdk.foundation.tools;

import com.mbridge.msdk.foundation.buffer.sharedperference.SharedPreferenceHelper;

// Switches kept in the SDK's preferences.
public class SettingsManager {
    private static final SettingsManager INSTANCE = new SettingsManager();

    public static SettingsManager getInstance() {
        return INSTANCE;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return (Boolean) SharedPreferenceHelper.getInstance().get(key, defaultValue);
    }
}
