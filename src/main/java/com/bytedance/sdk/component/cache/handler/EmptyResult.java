package com.bytedance.sdk.component.cache.handler;

import com.bytedance.sdk.component.cache.request.RequestTask;

/**
 * Nothing found before the fetch: the request goes on to the network route.
 */
public class EmptyResult extends ResponseHandler {

    @Override
    public void process(RequestTask task) {
        task.setResult(new NetworkRoute());
    }
}
