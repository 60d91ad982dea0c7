package com.bytedance.sdk.component.cache.request;

import android.os.SystemClock;

import com.bytedance.sdk.component.cache.RequestConfig;
import com.bytedance.sdk.component.cache.ResultListener;
import com.bytedance.sdk.component.cache.handler.ByteArrayResult;
import com.bytedance.sdk.component.cache.handler.RequestModeRouter;
import com.bytedance.sdk.component.cache.handler.ResponseHandler;
import com.bytedance.sdk.component.cache.loader.core.QueuedRequest;
import com.bytedance.sdk.component.cache.loader.core.StorageProvider;
import com.bytedance.sdk.component.cache.pipeline.PendingRequestQueue;
import com.bytedance.sdk.component.cache.pipeline.UrlDefaultingStep;

/**
 * One load request and its step runner. run() defaults the key and parks the request; a duplicate
 * stops there and is answered with the first one. The first one goes on through the response
 * handlers, each naming the next step, until one answers every request parked under its key.
 */
public class RequestTask implements QueuedRequest, Runnable {

    private final String source;
    private final String rawUrl;
    private final RequestConfig config;
    private final ResultListener listener;
    private final StorageProvider storage;
    private String url;
    private String cacheKey;
    private boolean fetching = true;
    private long startTime;
    private ErrorInfo error;
    private ResponseHandler next;

    /**
     * rawUrl, when given, is the key of the request and its cache entries; when empty the key is
     * derived from source.
     */
    public RequestTask(String source, String rawUrl, RequestConfig config, ResultListener listener, StorageProvider storage) {
        this.source = source;
        this.rawUrl = rawUrl;
        this.url = rawUrl;
        this.cacheKey = rawUrl;
        this.config = config;
        this.listener = listener;
        this.storage = storage;
    }

    @Override
    public void run() {
        if (!new UrlDefaultingStep().process(this, null, null) || !new PendingRequestQueue().process(this, null, null)) {
            return;
        }
        next = new RequestModeRouter();
        while (next != null) {
            ResponseHandler step = next;
            next = null;
            step.process(this);
        }
    }

    public void setResult(ResponseHandler step) {
        next = step;
    }

    @Override
    public void setResult(byte[] data) {
        next = new ByteArrayResult(data, null);
    }

    @Override
    public String getSource() {
        return source;
    }

    @Override
    public String getRawUrl() {
        return rawUrl;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The same key as getUrl(): the response handlers answer the requests parked under it.
     */
    public String getKey() {
        return url;
    }

    @Override
    public String getCacheKey() {
        return cacheKey;
    }

    @Override
    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    @Override
    public StorageProvider getStorage() {
        return storage;
    }

    public StorageProvider getCacheManager() {
        return storage;
    }

    @Override
    public RequestConfig getConfig() {
        return config;
    }

    @Override
    public RequestConfig getRequestConfig() {
        return config;
    }

    public ResultListener getListener() {
        return listener;
    }

    @Override
    public void markStart() {
        startTime = SystemClock.uptimeMillis();
    }

    /**
     * True until the fetcher turns to the network; an answer given while true came from a cache.
     */
    @Override
    public void setFetching(boolean fetching) {
        this.fetching = fetching;
    }

    public boolean isFetching() {
        return fetching;
    }

    public void setError(ErrorInfo error) {
        this.error = error;
    }

    public ErrorInfo getError() {
        return error;
    }
}
