package com.bytedance.sdk.component.cache.loader.core;

/**
 * Told when a fetch fails.
 */
public interface ErrorCallback {

    void onError(int code, String message, Throwable error);
}
