package com.bytedance.sdk.component.cache.core.support;

import android.content.Context;

import com.bytedance.sdk.component.cache.core.CacheHub;
import com.bytedance.sdk.component.cache.core.ModeConfig;

/**
 * How many rows one read may take: the installed config's max count, 0 without a config.
 */
public class CacheBatchConfig {
    public static long getLimit(int type, Context context) {
        ModeConfig config = CacheHub.getInstance().getModeConfig();
        return config == null ? 0 : config.getMaxCount();
    }
}
