package com.bytedance.sdk.component.cache.loader.core;

import com.bytedance.sdk.component.cache.CacheEntry;
import com.bytedance.sdk.component.cache.CacheStore;
import com.bytedance.sdk.component.cache.HttpClient;
import com.bytedance.sdk.component.cache.RequestConfig;
import com.bytedance.sdk.component.cache.executor.ThreadPoolFactory;

import java.io.File;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

/**
 * What the requests share: the waiting requests by key, the memory cache, the disk folder, the
 * HTTP client and the executor for disk writes. One memory cache and one disk folder serve every
 * config.
 */
public class StorageProvider {

    private final Map<String, List<Object>> pendingMap = new ConcurrentHashMap<String, List<Object>>();
    private final CacheStore store;
    private final CacheEntry entry;
    private final HttpClient httpClient = new HttpClient();
    private final ExecutorService executor = ThreadPoolFactory.createExecutor();

    public StorageProvider(File dir, int memoryBytes) {
        this.entry = new CacheEntry(dir);
        this.store = new CacheStore(memoryBytes);
    }

    /**
     * The one map the pipeline parks requests in and the response handlers drain, by the same key.
     */
    @SuppressWarnings("unchecked")
    public <T> Map<String, List<T>> getPendingMap() {
        return (Map<String, List<T>>) (Map<String, ?>) pendingMap;
    }

    public CacheStore getStore(RequestConfig config) {
        return store;
    }

    public CacheEntry openStore(RequestConfig config) {
        return entry;
    }

    public Collection<CacheEntry> getEntries() {
        return Collections.singletonList(entry);
    }

    public HttpClient getHttpClient() {
        return httpClient;
    }

    public ExecutorService getExecutor() {
        return executor;
    }
}
