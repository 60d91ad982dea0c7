package com.bytedance.sdk.openadsdk.core.settings;

import com.bytedance.sdk.openadsdk.config.RetryPolicy;

import org.json.JSONObject;

/**
 * The SDK settings, as values by key, and the settings objects read from the stored settings.
 */
public class SettingsHolder {
    private static final SettingsHolder INSTANCE = new SettingsHolder();
    private final JSONObject values = new JSONObject();
    private final RetryPolicy retryPolicy = new RetryPolicy();

    public static SettingsHolder getInstance() {
        return INSTANCE;
    }

    /**
     * The value under the key, or null.
     */
    public Object getConfigValue(String key) {
        return values.opt(key);
    }

    public RetryPolicy getRetryPolicy() {
        return retryPolicy;
    }
}
