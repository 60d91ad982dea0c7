package com.bytedance.sdk.component.cache.handler;

import com.bytedance.sdk.component.cache.request.RequestTask;

/**
 * Nothing found before the fetch. A cache-only request is answered with no data; any other goes on
 * to the network route.
 */
public class EmptyResult extends ResponseHandler {

    @Override
    public void process(RequestTask task) {
        if (task.getConfig().isCacheOnly()) {
            task.setResult(new DataResponseHandler<byte[]>(null, null, true));
        } else {
            task.setResult(new NetworkRoute());
        }
    }
}
