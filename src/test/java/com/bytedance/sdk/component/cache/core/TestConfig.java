package com.bytedance.sdk.component.cache.core;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.bytedance.sdk.openadsdk.config.DatabaseProvider;
import com.bytedance.sdk.openadsdk.config.SdkConfig;
import com.bytedance.sdk.openadsdk.core.AppContextHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

// The app's SdkConfig with the mode gates set by the test, IO run in place and the hub's notices recorded.
public class TestConfig extends SdkConfig {
    public int mode;
    public boolean enabled = true;
    public boolean labels = true;
    public boolean results = true;
    public final List<String> notices = new ArrayList<>();

    public static TestConfig install() {
        Context app = RuntimeEnvironment.getApplication();
        AppContextHolder.setContext(app);
        DatabaseProvider.INSTANCE.getDatabase(app);
        FakeSqlite.log.clear();
        FakeSqlite.results.clear();
        TestConfig config = new TestConfig();
        CacheHub.getInstance().init(app, config, DatabaseProvider.INSTANCE);
        return config;
    }

    @Override
    public int getMode() {
        return mode;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean isSuccessLabelEnabled() {
        return labels;
    }

    @Override
    public boolean isResultEnabled() {
        return results;
    }

    @Override
    public Executor getIoExecutor() {
        return Runnable::run;
    }

    @Override
    public EventMonitor getMonitor() {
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
