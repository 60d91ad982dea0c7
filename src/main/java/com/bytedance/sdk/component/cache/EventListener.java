package com.bytedance.sdk.component.cache;

import com.bytedance.sdk.component.cache.loader.core.QueuedRequest;

/**
 * Told when a fetch stage of a request starts and ends.
 */
public interface EventListener {

    void onStageStart(String stage, QueuedRequest request);

    void onStageEnd(String stage, QueuedRequest request);
}
