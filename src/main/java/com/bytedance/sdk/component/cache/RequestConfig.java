package com.bytedance.sdk.component.cache;

/**
 * Where a request may be answered from: the memory cache, the disk entries, or the cache alone.
 */
public class RequestConfig {

    private final boolean cacheEnabled;
    private final boolean networkEnabled;
    private final boolean cacheOnly;

    public RequestConfig(boolean cacheEnabled, boolean networkEnabled, boolean cacheOnly) {
        this.cacheEnabled = cacheEnabled;
        this.networkEnabled = networkEnabled;
        this.cacheOnly = cacheOnly;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public boolean isNetworkEnabled() {
        return networkEnabled;
    }

    public boolean isCacheOnly() {
        return cacheOnly;
    }
}
