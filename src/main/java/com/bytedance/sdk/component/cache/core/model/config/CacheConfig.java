/*
 * Immutable settings pair; BaseQueue refuses an offer once its queue already holds maxCount ids.
 */
package com.bytedance.sdk.component.cache.core.model.config;

/**
 * Queue type and row limit of one store or queue.
 */
public class CacheConfig {
    private final int queueType;
    private final int maxCount;

    public CacheConfig(int queueType, int maxCount) {
        this.queueType = queueType;
        this.maxCount = maxCount;
    }

    public static CacheConfig getDefault() {
        // Queue type 0 with room for 1000 ids, as a new instance on each call.
        return new CacheConfig(0, 1000);
    }

    public int getQueueType() {
        return queueType;
    }

    public int getMaxCount() {
        return maxCount;
    }
}
