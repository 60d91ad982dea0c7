package com.bytedance.sdk.component.cache.http;

import com.bytedance.sdk.component.cache.RequestConfig;

/**
 * A GET for one URL; the request's config is not read by the client.
 */
public class HttpRequest {

    private final String url;
    private final boolean followRedirects;
    private final boolean useCaches;

    public HttpRequest(String url, boolean followRedirects, boolean useCaches, RequestConfig config) {
        this.url = url;
        this.followRedirects = followRedirects;
        this.useCaches = useCaches;
    }

    public String getUrl() {
        return url;
    }

    public boolean isFollowRedirects() {
        return followRedirects;
    }

    public boolean isUseCaches() {
        return useCaches;
    }
}
