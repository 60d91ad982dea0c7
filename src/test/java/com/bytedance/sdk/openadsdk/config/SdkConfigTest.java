package com.bytedance.sdk.openadsdk.config;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.component.cache.core.FakeSqlite;
import com.bytedance.sdk.component.cache.core.TestConfig;
import com.bytedance.sdk.component.cache.store2.CacheRecord;
import com.bytedance.sdk.openadsdk.prefs.ConfigReader;
import com.bytedance.sdk.openadsdk.utils.ThreadPools;
import com.unity3d.player.UnityPlayerActivity;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = FakeSqlite.class)
public class SdkConfigTest {
    private static final String BLOCK = UnityPlayerActivity.adjustValue("0C111902063E0B0A153113020F080800");

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static void idleBackground() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        ThreadPools.getBackgroundExecutor().execute(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void settingsDrivenValuesAndEncryption() {
        TestConfig.install();
        SdkConfig config = new SdkConfig();
        String interval = UnityPlayerActivity.adjustValue("021F0A3E1F140210173104040C0B0E1211");
        assertEquals(40000, config.getIntervalMs());
        prefs(ConfigReader.DEFAULT_BLOCK).edit().putLong(interval, 60000).commit();
        assertEquals(60000, config.getIntervalMs());
        prefs(ConfigReader.DEFAULT_BLOCK).edit().putLong(interval, 25000).commit();
        assertEquals(40000, config.getIntervalMs());
        prefs(ConfigReader.DEFAULT_BLOCK).edit().putLong(interval, 150000).commit();
        assertEquals(40000, config.getIntervalMs());

        assertEquals(10, config.getMaxCount());
        assertFalse(config.isEnabled());
        prefs(BLOCK).edit().putInt(UnityPlayerActivity.adjustValue("011E0E04310C061D"), 25).putInt("enable", 1).commit();
        assertEquals(25, config.getMaxCount());
        assertTrue(config.isEnabled());
        prefs(RetryPolicy.BLOCK).edit().putInt("max_n", 5).commit();
        assertEquals(5, config.getMaxRetryCount("n"));

        String secret = config.encrypt("{\"a\":1}");
        assertNotEquals("{\"a\":1}", secret);
        assertEquals("{\"a\":1}", config.decrypt(secret));
        assertNull(config.decrypt("not base64 !"));
    }

    @Test
    public void uploadResultReportsOrSchedulesRetry() throws Exception {
        TestConfig.install();
        SdkConfig config = new SdkConfig();
        BlockingQueue<Runnable> retries = ((ScheduledThreadPoolExecutor) ThreadPools.getScheduler()).getQueue();
        retries.clear();
        String delete = "delete " + UnityPlayerActivity.adjustValue("1A020C0205141509") + " id=?[r]";

        config.onUploadResult(false, 500, 5, null);
        CacheRecord record = new CacheRecord("r", "http://127.0.0.1:1/x", true, 0, "n");
        // Under its limit a failed record is scheduled again and kept.
        config.onUploadResult(false, 500, 5, record);
        idleBackground();
        assertEquals(1, retries.size());
        assertTrue(FakeSqlite.log.isEmpty());
        retries.clear();

        // With retries off it is neither retried nor removed.
        prefs(RetryPolicy.BLOCK).edit().putInt("enable", 0).commit();
        config.onUploadResult(false, 500, 5, record);
        idleBackground();
        assertEquals(0, retries.size());
        assertTrue(FakeSqlite.log.isEmpty());

        // At its limit it is given up; a success is done at once. Both remove the record.
        record.setState(3);
        config.onUploadResult(false, 500, 5, record);
        config.onUploadResult(true, 200, 7, record);
        idleBackground();
        assertEquals(0, retries.size());
        assertEquals(2, FakeSqlite.log.stream().filter(delete::equals).count());

        JSONObject upload = null;
        for (int i = 0; i < StatsLogger.toJson(true).length(); i++) {
            JSONObject json = StatsLogger.toJson(true).getJSONObject(i);
            if (json.getInt(UnityPlayerActivity.adjustValue("1A091D04")) == StatsLogger.TYPE_UPLOAD) {
                upload = json;
            }
        }
        assertTrue(upload.getInt(UnityPlayerActivity.adjustValue("1D050E020B1214")) >= 4);
        assertTrue(upload.getJSONObject(UnityPlayerActivity.adjustValue("0811040D310415171D1C2F0E0E0A04")).getInt("500") >= 3);
    }
}
