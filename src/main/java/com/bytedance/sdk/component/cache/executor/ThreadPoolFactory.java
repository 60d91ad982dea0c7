/*
 * Builds the executor for background work: a ThreadPoolExecutor with one core thread, at most two
 * threads and a thirty-second idle timeout. It uses an unbounded LinkedBlockingQueue, and
 * NamedThreadFactory names its threads.
 */
package com.bytedance.sdk.component.cache.executor;

import com.unity3d.player.UnityPlayerActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Factory for creating executor services.
 */
public class ThreadPoolFactory {
    
    private static final TimeUnit keepAliveUnit = TimeUnit.SECONDS;
    
    public static ExecutorService createExecutor() {
        // With an unbounded queue, ThreadPoolExecutor starts a thread beyond the core size only
        // when the queue rejects a task, which never happens here. Extra tasks wait in the queue,
        // so at most one thread runs.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(
                1,                          // core pool size
                2,                          // maximum pool size
                30L,                        // keep alive time
                keepAliveUnit,              // time unit
                new LinkedBlockingQueue<Runnable>(),
                new NamedThreadFactory(UnityPlayerActivity.adjustValue("0A150B001B0D13"))
        );
        // The core thread may also exit after 30 idle seconds, so an idle pool holds no threads.
        // The next submitted task starts one again.
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }
}
