/*
 * Cache-item queue on top of BaseQueue; it only fixes the name string passed to the base
 * constructor together with the config and the string queue.
 */
package com.bytedance.sdk.component.cache.queue;

import com.bytedance.sdk.component.cache.core.model.CacheItem;
import com.bytedance.sdk.component.cache.core.model.config.CacheConfig;
import com.unity3d.player.UnityPlayerActivity;

import java.util.Queue;

public class PendingQueue extends BaseQueue<CacheItem> {
    public PendingQueue(CacheConfig config, Queue<String> queue) {
        super(config, queue, UnityPlayerActivity.adjustValue("210405041C"));
    }
}
