package com.bytedance.sdk.component.cache.handler;

import com.bytedance.sdk.component.cache.loader.core.ErrorCallback;
import com.bytedance.sdk.component.cache.pipeline.CacheThenNetworkFetcher;
import com.bytedance.sdk.component.cache.request.RequestTask;

/**
 * Fetches the bytes (caches as the config allows, then the network). Fetched bytes become a
 * ByteArrayResult; a failure becomes an ErrorResponseHandler.
 */
public class NetworkRoute extends ResponseHandler {

    @Override
    public void process(final RequestTask task) {
        new CacheThenNetworkFetcher().process(task, null, new ErrorCallback() {
            @Override
            public void onError(int code, String message, Throwable error) {
                task.setResult(new ErrorResponseHandler(code, message, error));
            }
        });
    }
}
