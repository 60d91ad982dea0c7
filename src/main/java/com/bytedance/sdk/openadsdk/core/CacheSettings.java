package com.bytedance.sdk.openadsdk.core;

import java.util.UUID;

/**
 * The id of this run's ad cache and the code of its last unload (0: none; nothing here unloads it).
 */
public class CacheSettings {

    private static final CacheSettings INSTANCE = new CacheSettings();
    private final String cacheId = UUID.randomUUID().toString();

    public static CacheSettings getInstance() {
        return INSTANCE;
    }

    public String getCacheId() {
        return cacheId;
    }

    public int getUnloadCode() {
        return 0;
    }
}
