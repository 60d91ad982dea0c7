/*
 * Replaces the app's SdkConfig for cache tests: the mode comes from a public field, enabled is
 * always true, IO runs on the calling thread, and monitor calls are written into notices. install
 * sets up the context, database and CacheHub and clears the FakeSqlite logs before returning the
 * config. idle waits for the shared background executor to run a marker task.
 */
package com.bytedance.sdk.component.cache.core;

import android.content.Context;

import com.bytedance.sdk.openadsdk.config.*;
import com.bytedance.sdk.openadsdk.core.AppContextHolder;
import com.bytedance.sdk.openadsdk.utils.ThreadPools;

import java.util.*;
import java.util.concurrent.*;

import org.robolectric.RuntimeEnvironment;

// The app's SdkConfig with the mode gates set by the test, IO run in place and the hub's notices recorded.
public class TestConfig extends SdkConfig {
    /**
     * Returned as-is by getMode, so tests choose the mode by setting this field.
     */
    public int mode;
    public final List<String> notices = new ArrayList<>();

    public static TestConfig install() {
        Context app = RuntimeEnvironment.getApplication();
        AppContextHolder.setContext(app);
        // Opening the database comes before the logs are cleared, so any statements it issues are
        // not seen by the tests.
        DatabaseProvider.INSTANCE.getDatabase(app);
        FakeSqlite.log.clear();
        FakeSqlite.results.clear();
        TestConfig config = new TestConfig();
        // The hub is given this config, so later hub calls read the mode, executor and monitor
        // from it.
        CacheHub.getInstance().init(app, config, DatabaseProvider.INSTANCE);
        return config;
    }

    public static void idle() throws Exception {
        // Returns once the background executor has run this marker task, or after 5 seconds; the
        // await result is ignored, so a timeout passes silently.
        CountDownLatch done = new CountDownLatch(1);
        ThreadPools.getBackgroundExecutor().execute(done::countDown);
        done.await(5, TimeUnit.SECONDS);
    }

    @Override
    public int getMode() {
        return mode;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public Executor getIoExecutor() {
        // Running each task inline means IO work is finished before the call that queued it
        // returns.
        return Runnable::run;
    }

    @Override
    public EventMonitor getMonitor() {
        // A new monitor is made on each call, but every one writes into the same notices list.
        return new EventMonitor() {
            public void onUpdated() {
                notices.add("updated");
            }

            public void onRefresh() {
                notices.add("refresh");
            }
        };
    }
}
