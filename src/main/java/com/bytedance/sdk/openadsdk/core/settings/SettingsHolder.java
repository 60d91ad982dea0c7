package com.bytedance.sdk.openadsdk.core.settings;

import com.bytedance.sdk.openadsdk.config.RetryPolicy;

/**
 * Holds the settings objects read from the stored settings.
 */
public class SettingsHolder {
    private static final SettingsHolder INSTANCE = new SettingsHolder();
    private final RetryPolicy retryPolicy = new RetryPolicy();

    public static SettingsHolder getInstance() {
        return INSTANCE;
    }

    public RetryPolicy getRetryPolicy() {
        return retryPolicy;
    }
}
