package com.bytedance.sdk.component.cache.handler;

import com.bytedance.sdk.component.cache.request.RequestTask;

/**
 * Looks in the memory cache before anything else.
 */
public class CacheOnlyRoute extends ResponseHandler {

    @Override
    public void process(RequestTask task) {
        task.setResult(new CacheLookupHandler());
    }
}
