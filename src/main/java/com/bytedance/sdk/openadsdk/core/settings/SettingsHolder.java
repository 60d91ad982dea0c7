package com.bytedance.sdk.openadsdk.core.settings;

import org.json.JSONObject;

/**
 * The SDK settings, as values by key.
 */
public class SettingsHolder {

    private static final SettingsHolder INSTANCE = new SettingsHolder();
    private final JSONObject values = new JSONObject();

    public static SettingsHolder getInstance() {
        return INSTANCE;
    }

    /**
     * The value under the key, or null.
     */
    public Object getConfigValue(String key) {
        return values.opt(key);
    }
}
