package com.bytedance.sdk.component.cache.handler;

import com.bytedance.sdk.component.cache.request.RequestTask;

/**
 * A cache-only request looks in the memory cache alone.
 */
public class CacheOnlyRoute extends ResponseHandler {

    @Override
    public void process(RequestTask task) {
        task.setResult(new CacheLookupHandler());
    }
}
