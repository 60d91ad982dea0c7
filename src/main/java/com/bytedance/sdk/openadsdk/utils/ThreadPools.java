package com.bytedance.sdk.openadsdk.utils;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The SDK's executors: one ordered background thread, a pool for IO, and a scheduler for delayed work.
 */
public class ThreadPools {
    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor();
    private static final ExecutorService IO = Executors.newCachedThreadPool();
    private static final ScheduledExecutorService SCHEDULER = Executors.newScheduledThreadPool(1);

    public static Executor getBackgroundExecutor() {
        return BACKGROUND;
    }

    public static Executor getIoExecutor() {
        return IO;
    }

    public static ScheduledExecutorService getScheduler() {
        return SCHEDULER;
    }
}
