/*
 * Holds one cached thread pool shared by every caller, and a main-looper handler that is created
 * on first use.
 */
package com.mbridge.msdk.foundation.same.threadpool;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// Shared background executor and main-thread handler.
public class ThreadPoolUtils {
    /**
     * A cached pool starts threads on demand and reuses idle ones.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static Handler handler;

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }

    /**
     * Synchronized, so concurrent first calls still create a single handler.
     */
    public static synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
