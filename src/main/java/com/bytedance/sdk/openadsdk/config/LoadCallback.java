package com.bytedance.sdk.openadsdk.config;

import com.bytedance.sdk.component.cache.store2.CacheRecord;
import com.bytedance.sdk.component.cache.store2.ContentStore;
import com.bytedance.sdk.openadsdk.core.AppContextHolder;

/**
 * Runs when a track URL is done with, sent or given up after its retry limit: its stored record is removed.
 */
public class LoadCallback implements Runnable {
    private final CacheRecord record;

    public LoadCallback(boolean success, CacheRecord record) {
        this.record = record;
    }

    @Override
    public void run() {
        new ContentStore(AppContextHolder.getContext()).delete(record);
    }
}
