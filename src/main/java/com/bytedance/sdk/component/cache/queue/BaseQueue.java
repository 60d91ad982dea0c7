package com.bytedance.sdk.component.cache.queue;

import com.bytedance.sdk.component.cache.core.model.CacheItem;
import com.bytedance.sdk.component.cache.core.model.config.CacheConfig;

import java.util.Queue;

/**
 * A named queue: items are kept by id in the given queue, in arrival order.
 */
public class BaseQueue<T extends CacheItem> {
    private final CacheConfig config;
    private final Queue<String> queue;
    private final String name;

    public BaseQueue(CacheConfig config, Queue<String> queue, String name) {
        this.config = config;
        this.queue = queue;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    // False when the queue already holds the configured maximum.
    public boolean offer(T item) {
        return queue.size() < config.getMaxCount() && queue.offer(item.getId());
    }

    public String poll() {
        return queue.poll();
    }
}
