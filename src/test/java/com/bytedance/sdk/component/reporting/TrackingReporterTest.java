/*
 * Tests TrackingReporter's static helpers, which stamp cache items and update the shared
 * StatsCollector.ReportConfig counters. Their behaviour depends on global state: the mode field of
 * the TestConfig set up by TestConfig.install, or the settings read when startApp brings up
 * HostProvider. Label trails are stored as a JSON string under the SAVE key of an item's JSON,
 * which saved parses back. Counter checks read a value first and compare the difference, since the
 * counters are static and outlive each test.
 */
package com.bytedance.sdk.component.reporting;

import static com.bytedance.sdk.component.cache.core.stats.StatsCollector.ReportConfig.*;
import static com.unity3d.player.UnityPlayerActivity.adjustValue;
import static org.junit.Assert.*;

import com.bytedance.sdk.component.cache.core.TestConfig;
import com.bytedance.sdk.component.cache.core.model.CacheItem;
import com.bytedance.sdk.component.cache.core.model.impl.CacheItemImpl;
import com.bytedance.sdk.openadsdk.multipro.*;

import java.util.*;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class TrackingReporterTest {
    private static final String SAVE = adjustValue("0F143204161515042D0A111900");

    /**
     * Every item built here has the id id, its label in the JSON under one key, and the message
     * msg, which matters for the pending count in mode 0.
     */
    private static CacheItemImpl item(String label) throws Exception {
        return new CacheItemImpl("id", new JSONObject().put(adjustValue("02110F0402"), label), 0, 0, "msg");
    }

    /**
     * The SAVE value is itself a JSON string, so it is parsed a second time before key is read; a
     * missing key gives an empty string through optString.
     */
    private static String saved(CacheItem item, String key) throws Exception {
        return new JSONObject(item.getJson().getString(SAVE)).optString(key);
    }

    // The app's own start: the host provider installs SdkConfig, with stats switched on (or off) in its settings.
    private static void startApp(int enable) {
        RuntimeEnvironment.getApplication().getSharedPreferences(adjustValue("0C111902063E0B0A153113020F080800"), 0)
                .edit().putInt("enable", enable).commit();
        // The preference is committed before the provider is set up, so the settings it reads
        // already hold the new enable value.
        Robolectric.setupContentProvider(HostProvider.class, MultiProcessUris.AUTHORITY);
    }

    @Test
    public void modeChecksAndFieldGetters() throws Exception {
        TestConfig config = TestConfig.install();
        CacheItemImpl item = item("L");
        // Stores the time 77 inside the SAVE JSON string for getStoredTime to read back.
        item.getJson().put(SAVE, new JSONObject().put(adjustValue("1D14063E0B17020B0631060C0D0705380C1C0A1515"), 77).toString());
        // Under the freshly installed TestConfig both checks are expected to hold.
        assertTrue(TrackingReporter.isPrimaryMode() && TrackingReporter.isReportingEnabled());
        assertEquals(77, TrackingReporter.getStoredTime(item));
        // Only mode 0 counts an item with a message as pending.
        long pending = pendingEvents().get();
        // The item carries msg and the mode is still 0, so this call adds exactly one to
        // pendingEvents.
        TrackingReporter.reportResult(item);
        assertEquals(pending + 1, pendingEvents().get());
        // Mode 1 reads timing as 0 but gives the label; mode 2 blocks both.
        config.mode = 1;
        assertEquals(0, TrackingReporter.getStoredTime(item));
        assertEquals("L", TrackingReporter.getLabel(item));
        config.mode = 2;
        assertFalse(TrackingReporter.isReportingEnabled());
        assertNull(TrackingReporter.getLabel(item));
    }

    @Test
    public void labelTrailFirstWriterAndKnownLabels() throws Exception {
        startApp(1);
        // sep is the separator placed between the fields of a trail entry.
        String sep = adjustValue("31");
        CacheItemImpl item = item("first");
        TrackingReporter.recordSuccessLabels(item);
        String trail = saved(item, "save_success_labels");
        // The trail ends with the label, the separator and the index 0, followed by a fixed
        // suffix.
        assertTrue(trail.endsWith("first" + sep + "0" + adjustValue("42")));
        // The first writer wins.
        TrackingReporter.recordSuccessLabels(item("other"));
        // Recording again for the first item, after another item has written, leaves its trail as
        // it was.
        TrackingReporter.recordSuccessLabels(item);
        assertEquals(trail, saved(item, "save_success_labels"));
        // A payload from reportEvents is in the snapshot recordCacheEntry writes.
        TrackingReporter.reportEvents(Collections.singletonList(item("ev")), "cb");
        CacheItemImpl entry = item("entry");
        TrackingReporter.recordCacheEntry(entry);
        // The entry snapshot ends with the label joined to its index by an underscore, as in
        // entry_0.
        assertTrue(saved(entry, adjustValue("1919010D3112020B16311C0C030B0D14")).endsWith("entry_0" + adjustValue("42")));
        // The event trail holds the label ev, 0, null and the callback name cb, joined by sep.
        assertTrue(saved(entry, adjustValue("1D15030531121206110B031E3E18000B0C16311C0C030B0D14")).contains("ev" + sep + "0" + sep + "null" + sep + "cb"));
        // Known labels get no entry.
        TrackingReporter.initKnownLabels();
        CacheItemImpl known = item(adjustValue("08191F121A3E110C1719"));
        TrackingReporter.recordSuccessLabels(known);
        TrackingReporter.recordCacheEntry(known);
        // Neither call adds the SAVE key to an item whose label is known.
        assertFalse(known.getJson().has(SAVE));
    }

    @Test
    public void uploadStatistics() throws Exception {
        startApp(1);
        CacheItemImpl stamped = item("a");
        // The queue time is set 500 ms in the past so the restamp done by the flush can be seen
        // moving it forward.
        long queued = System.currentTimeMillis() - 500;
        stamped.setQueueTime(queued);
        long flushes = flushCount().get(), flushed = flushedItems().get();
        // The null entry still counts as a flushed item: three items in one flush.
        TrackingReporter.flushRecords(Arrays.asList(stamped, item("b"), null), 1);
        assertEquals(flushes + 1, flushCount().get());
        assertEquals(flushed + 3, flushedItems().get());
        // flushRecords restamps the queue time with the current clock, at least 500 ms after the
        // old value.
        assertTrue(stamped.getQueueTime() >= queued + 500);

        List<CacheItem> two = Arrays.asList(item("a"), item("b"));
        long success = successItems().get(), failed = failedItems().get(), retry = retryItems().get();
        // Going by the counters checked below, status 200 counts both items as success, -1 as
        // failed and 204 as retry.
        TrackingReporter.reportBatchResult(200, two, 0);
        TrackingReporter.reportBatchResult(-1, two, 0);
        TrackingReporter.reportBatchResult(204, two, 0);
        assertEquals(Arrays.asList(success + 2, failed + 2, retry + 2),
                Arrays.asList(successItems().get(), failedItems().get(), retryItems().get()));
        List<String> described = new ArrayList<>();
        // describe is overridden to record the id, which shows reportWithCallback asks the item to
        // describe itself exactly once.
        TrackingReporter.reportWithCallback(new JSONObject(), new CacheItemImpl("cb", new JSONObject()) {
            @Override
            public String describe() {
                described.add(getId());
                return super.describe();
            }
        });
        assertEquals(List.of("cb"), described);
        // With stats switched off, a 200 result no longer moves the success counter.
        startApp(0);
        TrackingReporter.reportBatchResult(200, two, 0);
        assertEquals(success + 2, successItems().get());
    }
}
