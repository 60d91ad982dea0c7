package com.bytedance.sdk.openadsdk.core.settings;

import android.content.Context;

import com.bytedance.sdk.openadsdk.config.RetryPolicy;
import com.bytedance.sdk.openadsdk.core.AppContextHolder;
import com.bytedance.sdk.openadsdk.prefs.ConfigReader;

/**
 * The SDK settings, as values by key, and the settings objects read from the stored settings.
 */
public class SettingsHolder {
    private static final SettingsHolder INSTANCE = new SettingsHolder();
    private final RetryPolicy retryPolicy = new RetryPolicy();

    public static SettingsHolder getInstance() {
        return INSTANCE;
    }

    /**
     * The stored setting under the key, or null without a context or a value.
     */
    public Object getConfigValue(String key) {
        Context context = AppContextHolder.getContext();
        return context == null ? null : context.getSharedPreferences(ConfigReader.DEFAULT_BLOCK, Context.MODE_PRIVATE).getAll().get(key);
    }

    public RetryPolicy getRetryPolicy() {
        return retryPolicy;
    }
}
