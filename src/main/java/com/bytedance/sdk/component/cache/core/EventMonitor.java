package com.bytedance.sdk.component.cache.core;

/**
 * Told by the hub when another process reports new events or asks for a refresh.
 */
public interface EventMonitor {
    void onUpdated();

    void onRefresh();
}
