package com.bytedance.sdk.component.cache.pipeline;

import com.bytedance.sdk.component.cache.EventListener;
import com.bytedance.sdk.component.cache.loader.core.ErrorCallback;
import com.bytedance.sdk.component.cache.loader.core.QueuedRequest;

/**
 * One pipeline step of a request; false stops the request there.
 */
public interface RequestInterceptor {

    String getName();

    boolean process(QueuedRequest task, EventListener listener, ErrorCallback errorCallback);
}
