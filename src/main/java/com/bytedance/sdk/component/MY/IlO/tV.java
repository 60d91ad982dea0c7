package com.bytedance.sdk.component.MY.IlO;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Dispatcher base: holds the queue of request handles waiting to run.
 */
public abstract class tV {
    private final Queue<MY_2> queue = new ConcurrentLinkedQueue<>();

    public Queue<MY_2> EO() {
        return queue;
    }
}
