/*
 * Tests SdkConfig reading its interval, max count and enable flag from SharedPreferences, its
 * encrypt and decrypt round trip, and onUploadResult, which either schedules a retry on the
 * ThreadPools scheduler or deletes the record, seen through FakeSqlite. It also checks the JSON
 * StatsRecord builds and that DatabaseProvider hands back a single database instance.
 */
package com.bytedance.sdk.openadsdk.config;

import static com.unity3d.player.UnityPlayerActivity.adjustValue;
import static org.junit.Assert.*;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import com.bytedance.sdk.component.cache.core.*;
import com.bytedance.sdk.component.cache.store2.CacheRecord;
import com.bytedance.sdk.openadsdk.prefs.ConfigReader;
import com.bytedance.sdk.openadsdk.utils.ThreadPools;

import java.util.concurrent.*;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = FakeSqlite.class)
public class SdkConfigTest {
    /**
     * Mode 0 is Context.MODE_PRIVATE.
     */
    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
    }

    @Test
    public void settingsDrivenValuesAndEncryption() {
        TestConfig.install();
        SdkConfig config = new SdkConfig();
        String interval = adjustValue("021F0A3E1F140210173104040C0B0E1211");
        prefs(ConfigReader.DEFAULT_BLOCK).edit().putLong(interval, 60000).commit();
        // A stored 60000 is returned unchanged.
        assertEquals(60000, config.getIntervalMs());
        prefs(ConfigReader.DEFAULT_BLOCK).edit().putLong(interval, 150000).commit();
        // A stored 150000 is not passed through: the config gives 40000 instead.
        assertEquals(40000, config.getIntervalMs());
        // Before the enable flag is written, isEnabled is false.
        assertFalse(config.isEnabled());
        prefs(adjustValue("0C111902063E0B0A153113020F080800")).edit().putInt(adjustValue("011E0E04310C061D"), 25).putInt("enable", 1).commit();
        // Max count and the enable flag come from a second preferences file, not the default
        // block.
        assertEquals(25, config.getMaxCount());
        assertTrue(config.isEnabled());

        String secret = config.encrypt("{\"a\":1}");
        assertEquals("{\"a\":1}", config.decrypt(secret));
        // Input that cannot be decoded gives null rather than an exception.
        assertNull(config.decrypt("not base64 !"));
    }

    @Test
    public void uploadResultReportsOrSchedulesRetry() throws Exception {
        TestConfig.install();
        SdkConfig config = new SdkConfig();
        // The scheduler's work queue shows delayed retries before they run.
        BlockingQueue<Runnable> retries = ((ScheduledThreadPoolExecutor) ThreadPools.getScheduler()).getQueue();
        CacheRecord record = new CacheRecord("r", "http://127.0.0.1:1/x", true, 0, "n");
        // Under its limit a failed record is scheduled again and kept; with retries off, only kept.
        config.onUploadResult(false, 500, 5, record);
        // One failure with the record under its limit queues exactly one retry.
        assertEquals(1, retries.size());
        // Cleared so the next check starts from an empty queue.
        retries.clear();
        // enable 0 in the RetryPolicy.BLOCK preferences turns retries off.
        prefs(RetryPolicy.BLOCK).edit().putInt("enable", 0).commit();
        config.onUploadResult(false, 500, 5, record);
        // TestConfig.idle lets pending background work finish before the log is read, so an empty
        // log means no delete ran.
        TestConfig.idle();
        assertTrue(retries.isEmpty() && FakeSqlite.log.isEmpty());
        // At its limit it is given up; a success is done at once. Both remove the record.
        record.setState(3);
        config.onUploadResult(false, 500, 5, record);
        config.onUploadResult(true, 200, 7, record);
        TestConfig.idle();
        // Only exact matches are counted, so any other logged statement does not change the total
        // of 2.
        assertEquals(2, FakeSqlite.log.stream().filter(("delete " + adjustValue("1A020C0205141509") + " id=?[r]")::equals).count());
    }

    @Test
    public void statsRecordJson() throws Exception {
        StatsRecord record = new StatsRecord(7);
        // A fresh record with no counts set has no detail JSON.
        assertNull(record.toDetailJson());
        record.requestCount.set(3);
        record.failCount.set(1);
        record.totalCostMs.set(1000);
        record.codeCounts.put(404, 1);
        JSONObject detail = record.toDetailJson();
        // The average cost is 1000 ms over 3 requests, which is 333 after integer division.
        assertEquals(333, detail.getLong(adjustValue("0A051F001A08080B")));
        // Status code counts are keyed by the code as a string, here "404".
        assertEquals(1, detail.getJSONObject(adjustValue("0811040D310415171D1C2F0E0E0A04")).getInt("404"));
        assertEquals(1, record.toSummaryJson().getInt(adjustValue("1A190004")));
    }

    @Test
    public void databaseIsOpenedOnce() {
        DatabaseProvider provider = DatabaseProvider.INSTANCE;
        assertEquals(adjustValue("021F0A121A001316100F040E09"), provider.getTableName());
        SQLiteDatabase db = provider.getDatabase(RuntimeEnvironment.getApplication());
        assertTrue(db.getPath().endsWith(provider.getDatabaseName()));
        // A second call returns the same instance even with a null context, so the context is only
        // needed on the first open.
        assertSame(db, provider.getDatabase(null));
    }
}
