/*
 * Contract the host implements and passes to CacheHub.init. The hub and its adapter call into it
 * each time they need a value rather than caching results, so answers are taken at call time.
 */
package com.bytedance.sdk.component.cache.core;

import android.content.Context;
import android.os.HandlerThread;

import com.bytedance.sdk.component.cache.core.handler.EventHandler;
import com.bytedance.sdk.component.cache.core.model.CacheItem;
import com.bytedance.sdk.component.cache.store2.CacheRecord;

import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * Settings and callbacks the host installs into the event component.
 */
public interface ModeConfig {
    String encrypt(String text);

    /**
     * CacheAdapter.decodeValue passes its input straight through this method.
     */
    String decrypt(String text);

    boolean isDebug();

    boolean isTestMode();

    boolean isReportEnabled();

    HandlerThread createHandlerThread(String name, int priority);

    boolean isNetworkAvailable(Context context);

    /**
     * CacheAdapter.getResolver asks for this anew on every call.
     */
    CacheResolver getResolver();

    Executor getBackgroundExecutor();

    Executor getIoExecutor();

    /**
     * CacheBatchConfig uses this as the row limit of one read.
     */
    int getMaxCount();

    String getDeviceId();

    /**
     * Called once per CacheHub.init; its result becomes CacheDispatcher.itemHandler.
     */
    EventHandler createHandler();

    boolean isEnabled();

    int getMaxRetryCount(String blockName);

    CacheItem createItem(JSONObject config);

    long getIntervalMs();

    void onConfigRequest();

    void onConfigResult(boolean enable);

    boolean isVerbose();

    void onUploadResult(boolean succeed, int resultCode, long costMs, CacheRecord record);

    int getMode();

    boolean isBatchEnabled();

    /**
     * May return null; CacheHub then drops onUpdated and onRefresh.
     */
    EventMonitor getMonitor();

    boolean isBinderServiceStarted();

    // The label trail and the result reports are on; they follow isEnabled() and the mode checks.
    default boolean isSuccessLabelEnabled() {
        return true;
    }

    default boolean isResultEnabled() {
        return true;
    }
}
