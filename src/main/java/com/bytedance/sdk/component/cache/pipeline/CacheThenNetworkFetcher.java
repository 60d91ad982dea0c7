/*
 * Resolves a request's bytes in up to three stages, each wrapped in listener start and end events.
 * It tries the configured cache store first. On a miss with network enabled, it scans the
 * provider's entries. If data is still missing and a storage provider exists, it makes an HTTP
 * fetch. On success the bytes become the task's result and process returns true. Otherwise it
 * returns false, and any HTTP failure has already gone to the error callback.
 */
package com.bytedance.sdk.component.cache.pipeline;

import com.bytedance.sdk.component.cache.CacheEntry;
import com.bytedance.sdk.component.cache.CacheStore;
import com.bytedance.sdk.component.cache.EventListener;
import com.bytedance.sdk.component.cache.HeaderProvider;
import com.bytedance.sdk.component.cache.HttpClient;
import com.bytedance.sdk.component.cache.RequestConfig;
import com.bytedance.sdk.component.cache.http.HttpRequest;
import com.bytedance.sdk.component.cache.loader.core.ErrorCallback;
import com.bytedance.sdk.component.cache.loader.core.QueuedRequest;
import com.bytedance.sdk.component.cache.loader.core.StorageProvider;
import com.unity3d.player.UnityPlayerActivity;

import java.net.HttpURLConnection;
import java.util.Collection;

/**
 * Fetches data by checking cache first, then falling back to network fetch.
 */
public class CacheThenNetworkFetcher implements RequestInterceptor {
    
    /**
     * Writes synchronously to the config's store; this is skipped when the config is null or
     * caching is off.
     */
    private void storeResult(RequestConfig config, StorageProvider manager, String key, byte[] data) {
        if (config != null && config.isCacheEnabled()) {
            CacheStore store = manager.getStore(config);
            store.store(key, data);
        }
    }
    
    /**
     * Opens the store for the config before reading entries. It then returns the first non-null
     * hit in iteration order, or null when there is no collection or no hit.
     */
    private byte[] loadFromStorage(RequestConfig config, StorageProvider manager, String key) {
        manager.openStore(config);
        Collection<CacheEntry> stores = manager.getEntries();
        
        if (stores == null) {
            return null;
        }
        
        for (CacheEntry store : stores) {
            byte[] data = store.lookup(key);
            if (data != null) {
                return data;
            }
        }
        
        return null;
    }
    
    /**
     * Clears the task's fetching flag before the request. Every failure path reports through
     * errorCallback and returns null, so the caller sees only data or null.
     */
    private byte[] fetchFromNetwork(final StorageProvider manager, QueuedRequest task, ErrorCallback errorCallback) {
        HttpClient client = manager.getHttpClient();
        task.setFetching(false);
        
        try {
            HttpRequest request = new HttpRequest(task.getSource(), false, false, task.getConfig());
            HeaderProvider response = client.execute(request);
            
            if (response == null) {
                String error = UnityPlayerActivity.adjustValue("0D11010D4E0814451703001918");
                // Code 1004 is used both here and for thrown exceptions below. Only the message
                // tells the two cases apart.
                errorCallback.onError(1004, error, new Exception(error));
                return null;
            }
            
            int code = response.getCode();
            
            // Only status 200 counts as success. A 204 or 304, for example, takes the error
            // branch.
            if (code == HttpURLConnection.HTTP_OK) {
                byte[] data = (byte[]) response.getBody();
                if (data == null) {
                    errorCallback.onError(code, response.getMessage(), new Exception(UnityPlayerActivity.adjustValue("001519410A0013045207034D040311131C")));
                    return null;
                } else {
                    // A 200 body is written synchronously when caching is enabled. If network is
                    // enabled, it is also written asynchronously through the executor, so with
                    // both flags set the same bytes are stored twice.
                    storeResult(task.getRequestConfig(), manager, task.getCacheKey(), data);
                    storeAsync(task.getRequestConfig(), manager, task.getCacheKey(), data);
                    return data;
                }
            } else {
                // A body that is not a Throwable is dropped, and the callback receives null.
                Throwable throwable = null;
                Object body = response.getBody();
                if (body instanceof Throwable) {
                    throwable = (Throwable) body;
                }
                errorCallback.onError(code, response.getMessage(), throwable);
                return null;
            }
        } catch (Throwable e) {
            errorCallback.onError(1004, UnityPlayerActivity.adjustValue("001519411C041610171D044D070F080B00164F"), e);
            return null;
        }
    }
    
    /**
     * Runs on the provider's executor, so the write may finish after process has returned.
     */
    private void storeAsync(final RequestConfig config, final StorageProvider manager, final String key, final byte[] data) {
        if (config == null || !config.isNetworkEnabled()){
            return;
        }
        manager.getExecutor().submit(new Runnable() {
            @Override
            public void run() {
                manager.openStore(config).store(key, data);
            }
        });
    }
    
    @Override
    public String getName() {
        return UnityPlayerActivity.adjustValue("0A11190031080911171C1308111A");
    }
    
    @Override
    public boolean process(QueuedRequest task, EventListener listener, ErrorCallback errorCallback) {
        RequestConfig config = task.getRequestConfig();
        StorageProvider manager = task.getStorage();

        byte[] data = null;

        // Both cache stages need a config and a provider. Without a config, data stays null and
        // only the network stage can run.
        if (config != null && manager != null) {
            
            if (config.isCacheEnabled()) {
                String stageName = UnityPlayerActivity.adjustValue("0A111900310206061A0B");
                if (listener != null) listener.onStageStart(stageName, task);
                
                CacheStore store = manager.getStore(config);
                // A null store counts as a cache miss.
                if (store != null) {
                    data = store.load(task.getCacheKey());
                }
                
                if (listener != null) listener.onStageEnd(stageName, task);
                
                task.getCacheKey();
                task.getSource();
            }
            
            // Runs only after a cache miss. A hit here is copied into the main store so that a
            // later cache stage finds it.
            if (config.isNetworkEnabled() && data == null) {
                String stageName = UnityPlayerActivity.adjustValue("0A191E0A310206061A0B");
                if (listener != null) listener.onStageStart(stageName, task);
                
                data = loadFromStorage(config, manager, task.getCacheKey());
                if (data != null) {
                    storeResult(task.getRequestConfig(), manager, task.getCacheKey(), data);
                }
                
                if (listener != null) listener.onStageEnd(stageName, task);
                
                task.getCacheKey();
                task.getSource();
            }
        }

        // This stage checks no config flag. It runs on any miss whenever a provider exists, even
        // when the config is null.
        if (manager != null) {
            if (data == null) {
                String stageName = UnityPlayerActivity.adjustValue("0015193E1C041610171D04");
                if (listener != null) listener.onStageStart(stageName, task);
                
                data = fetchFromNetwork(manager, task, errorCallback);
                
                task.getCacheKey();
                task.getSource();

                if (listener != null) listener.onStageEnd(stageName, task);
            }
        }

        // Returning false ends the chain without setting a result.
        if (data == null) {
            task.getCacheKey();
            task.getSource();

            return false;
        } else {
            task.setResult(data);
            return true;
        }
    }
}
