package com.bytedance.sdk.component.cache;

import android.util.LruCache;

/**
 * Memory cache of loaded bytes by key, dropping the least recently used past its size in bytes.
 */
public class CacheStore {

    private final LruCache<String, byte[]> cache;

    public CacheStore(int maxBytes) {
        cache = new LruCache<String, byte[]>(maxBytes) {
            @Override
            protected int sizeOf(String key, byte[] value) {
                return value.length;
            }
        };
    }

    public byte[] load(String key) {
        return cache.get(key);
    }

    public void store(String key, byte[] data) {
        cache.put(key, data);
    }
}
