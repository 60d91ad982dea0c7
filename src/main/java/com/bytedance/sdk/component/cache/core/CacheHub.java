/*
 * Process-wide singleton the component reads its context, host config and database config from.
 * init stores all three and installs the config's cross-process item handler into CacheDispatcher.
 * Until init runs, the getters return null.
 */
package com.bytedance.sdk.component.cache.core;

import android.content.Context;

import com.bytedance.sdk.component.eventlog.storage.config.DatabaseConfig;

/**
 * Entry of the event component: the context, the installed config and database config.
 */
public class CacheHub {
    private static final CacheHub INSTANCE = new CacheHub();
    /**
     * Built around this instance, so each adapter call reads whatever config init last installed.
     */
    private final CacheAdapter adapter = new CacheAdapter(this);
    private volatile Context context;
    private volatile ModeConfig modeConfig;
    private volatile DatabaseConfig dbConfig;

    public static CacheHub getInstance() {
        return INSTANCE;
    }

    public void init(Context context, ModeConfig modeConfig, DatabaseConfig dbConfig) {
        this.context = context;
        this.modeConfig = modeConfig;
        this.dbConfig = dbConfig;
        // modeConfig is dereferenced here, so init must be given a non-null config.
        CacheDispatcher.itemHandler = modeConfig.createHandler();
    }

    public Context getContext() {
        return context;
    }

    public ModeConfig getModeConfig() {
        return modeConfig;
    }

    public DatabaseConfig getDbConfig() {
        return dbConfig;
    }

    public CacheAdapter getAdapter() {
        return adapter;
    }

    /**
     * Forwards to the config's monitor; before init, or when the config has no monitor, the call
     * is dropped. onRefresh behaves the same way.
     */
    public void onUpdated() {
        EventMonitor monitor = modeConfig == null ? null : modeConfig.getMonitor();
        if (monitor != null) {
            monitor.onUpdated();
        }
    }

    public void onRefresh() {
        EventMonitor monitor = modeConfig == null ? null : modeConfig.getMonitor();
        if (monitor != null) {
            monitor.onRefresh();
        }
    }
}
