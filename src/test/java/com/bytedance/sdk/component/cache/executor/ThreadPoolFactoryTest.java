/*
 * Checks the executor a StorageProvider gives for its writes: one core thread that may time out,
 * with thread names starting with a fixed prefix.
 */
package com.bytedance.sdk.component.cache.executor;

import static org.junit.Assert.*;

import com.bytedance.sdk.component.cache.loader.core.StorageProvider;
import com.unity3d.player.UnityPlayerActivity;

import java.io.File;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThreadPoolFactoryTest {

    @Test
    public void storageRunsItsWritesOnTheNamedPool() throws Exception {
        // The directory is never used here; only the executor's settings are read.
        ThreadPoolExecutor executor = (ThreadPoolExecutor) new StorageProvider(new File("unused"), 16).getExecutor();
        assertEquals(1, executor.getCorePoolSize());
        assertTrue(executor.allowsCoreThreadTimeOut());
        // The name is read from inside a task, so it is the pool thread's name, not the test
        // thread's.
        String name = executor.submit(() -> Thread.currentThread().getName()).get();
        assertTrue(name.startsWith(UnityPlayerActivity.adjustValue("0A150B001B0D13")));
        // Shutting down keeps the pool's thread from outliving the test.
        executor.shutdown();
    }
}
