package com.bytedance.sdk.openadsdk.config;

import com.bytedance.sdk.openadsdk.prefs.ConfigReader;

/**
 * Retry settings of track URLs, read from the stored settings block; limits and delays per record name.
 */
public class RetryPolicy {
    public static final String BLOCK = "retry_policy";

    public boolean isRetryEnabled() {
        return ConfigReader.getInt(BLOCK, "enable", 1) == 1;
    }

    public int getMaxRetryCount(String name) {
        return ConfigReader.getInt(BLOCK, "max_" + name, 3);
    }

    // In seconds.
    public long getRetryDelay(String name) {
        return ConfigReader.getInt(BLOCK, "delay_" + name, 10);
    }
}
