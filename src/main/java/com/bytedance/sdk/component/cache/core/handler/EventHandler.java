package com.bytedance.sdk.component.cache.core.handler;

import com.bytedance.sdk.component.cache.core.model.CacheItem;

/**
 * Takes an item handed over from another process.
 */
public interface EventHandler {
    void handle(CacheItem item);
}
