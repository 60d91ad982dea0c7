package com.bytedance.sdk.component.cache.core;

import android.app.Application;
import android.content.Context;

/**
 * The hub's view of the installed config: resolver, process type (0 in the main process) and value decoding.
 */
public class CacheAdapter {
    private final CacheHub hub;

    CacheAdapter(CacheHub hub) {
        this.hub = hub;
    }

    public CacheResolver getResolver() {
        return hub.getModeConfig().getResolver();
    }

    public int getProcessType() {
        Context context = hub.getContext();
        return context == null || context.getPackageName().equals(Application.getProcessName()) ? 0 : 1;
    }

    public String decodeValue(String value) {
        return hub.getModeConfig().decrypt(value);
    }
}
