/*
 * Returns handler threads that are already started, so callers can take the thread's looper right
 * away.
 */
package com.bytedance.sdk.component.utils;

import android.os.HandlerThread;

/**
 * Creates and starts a handler thread.
 */
public class HandlerThreadFactory {
    public static HandlerThread create(String name, int priority) {
        HandlerThread thread = new HandlerThread(name, priority);
        thread.start();
        return thread;
    }
}
