package com.bytedance.sdk.component.cache.request;

import java.util.Map;

/**
 * The result a listener receives: the request's key, its data and headers, and whether the data
 * came from a cache.
 */
public class ResultBuilder {

    private String key;
    private Object data;
    private Map<String, String> headers;
    private boolean fromCache;

    public ResultBuilder build(RequestTask task, Object data, Map<String, String> headers, boolean fromCache) {
        this.key = task.getKey();
        this.data = data;
        this.headers = headers;
        this.fromCache = fromCache;
        return this;
    }

    public String getKey() {
        return key;
    }

    public Object getData() {
        return data;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public boolean isFromCache() {
        return fromCache;
    }
}
