package com.bytedance.sdk.component.cache.request;

import java.util.Map;

/**
 * The result a listener receives: the request's data and whether it came from a cache.
 */
public class ResultBuilder {

    private Object data;
    private boolean fromCache;

    public ResultBuilder build(RequestTask task, Object data, Map<String, String> headers, boolean fromCache) {
        this.data = data;
        this.fromCache = fromCache;
        return this;
    }

    public Object getData() {
        return data;
    }

    public boolean isFromCache() {
        return fromCache;
    }
}
