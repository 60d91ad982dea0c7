package com.bytedance.sdk.openadsdk.tasks;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.utils.ThreadPools;

/**
 * Runs a named task on the main thread or on the background executor.
 */
public class TaskDispatcher {
    public static void dispatch(String tag, boolean mainThread, Runnable task) {
        if (mainThread) {
            new Handler(Looper.getMainLooper()).post(task);
        } else {
            ThreadPools.getBackgroundExecutor().execute(task);
        }
    }
}
