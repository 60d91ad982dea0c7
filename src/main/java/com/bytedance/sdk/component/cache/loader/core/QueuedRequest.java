package com.bytedance.sdk.component.cache.loader.core;

import com.bytedance.sdk.component.cache.RequestConfig;

/**
 * A load request as the pipeline steps see it.
 */
public interface QueuedRequest {

    /** The address the bytes are fetched from. */
    String getSource();

    /** The URL the caller gave, possibly empty. */
    String getRawUrl();

    /** The key duplicates are parked under. */
    String getUrl();

    void setUrl(String url);

    String getCacheKey();

    void setCacheKey(String cacheKey);

    StorageProvider getStorage();

    void markStart();

    void setFetching(boolean fetching);

    RequestConfig getConfig();

    RequestConfig getRequestConfig();

    /** The fetched bytes, which become the request's answer. */
    void setResult(byte[] data);
}
