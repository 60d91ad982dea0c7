package com.bytedance.sdk.component.cache.core;

import com.bytedance.sdk.component.cache.core.handler.EventHandler;

/**
 * Holds the handler that items sent from other processes are given to; set when the hub is initialised.
 */
public class CacheDispatcher {
    public static volatile EventHandler itemHandler;
}
