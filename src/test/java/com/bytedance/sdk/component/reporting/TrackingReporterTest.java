package com.bytedance.sdk.component.reporting;

import static org.junit.Assert.*;

import com.bytedance.sdk.component.cache.core.TestConfig;
import com.bytedance.sdk.component.cache.core.model.CacheItem;
import com.bytedance.sdk.component.cache.core.model.impl.CacheItemImpl;
import com.bytedance.sdk.component.cache.core.stats.StatsCollector.ReportConfig;
import com.unity3d.player.UnityPlayerActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrackingReporterTest {
    private static final String SAVE = UnityPlayerActivity.adjustValue("0F143204161515042D0A111900");
    private static final String LABEL = UnityPlayerActivity.adjustValue("02110F0402");
    private static final String SEP = UnityPlayerActivity.adjustValue("42");

    private static CacheItemImpl item(String label, int type, int kind) throws Exception {
        JSONObject json = new JSONObject().put(LABEL, label).put(UnityPlayerActivity.adjustValue("0B06080F1A"), "k3")
                .put(UnityPlayerActivity.adjustValue("1A091D04"), "m1");
        return new CacheItemImpl("id", json, type, kind, "msg");
    }

    private static String saved(CacheItem item, String key) throws Exception {
        return new JSONObject(item.getJson().getString(SAVE)).optString(key);
    }

    @Test
    public void modeChecksAndFieldGetters() throws Exception {
        TestConfig config = TestConfig.install();
        CacheItemImpl item = item("L", 0, 0);
        item.getJson().put(SAVE, new JSONObject().put(UnityPlayerActivity.adjustValue("1D14063E0B17020B0631060C0D0705380C1C0A1515"), 77)
                .put(UnityPlayerActivity.adjustValue("1D14063E0B17020B06311903050B19"), 120)
                .put(UnityPlayerActivity.adjustValue("1D14063E0B17020B063103080D083E040A070004"), 2).toString());
        item.getJson().put(UnityPlayerActivity.adjustValue("021F0A3E0B19131713"), new JSONObject().put(UnityPlayerActivity.adjustValue("1C151C3E0705"), "r9").toString());

        config.mode = 0;
        assertTrue(TrackingReporter.isPrimaryMode() && TrackingReporter.isReportingEnabled() && !TrackingReporter.isDisabled());
        assertEquals(77, TrackingReporter.getStoredTime(item));
        assertEquals(120, TrackingReporter.getDurationMs(item));
        assertEquals(2, TrackingReporter.getRetryCount(item));
        assertEquals("L", TrackingReporter.getLabel(item));
        assertEquals("k3", TrackingReporter.getLabel(item("L", 0, 3)));
        assertEquals("m1", TrackingReporter.getMessageId(item));
        assertEquals("r9", TrackingReporter.getResultField(item));
        assertEquals(UnityPlayerActivity.adjustValue("00151A410B17020B06"), TrackingReporter.getStatusName(4));
        assertEquals(UnityPlayerActivity.adjustValue("0A150B001B0D13"), TrackingReporter.getStatusName(0));

        // Mode 1: timing reads as 0 while the label is still given.
        config.mode = 1;
        assertTrue(TrackingReporter.isSecondaryMode() && TrackingReporter.isReportingEnabled());
        assertEquals(0, TrackingReporter.getStoredTime(item));
        assertEquals(-1, TrackingReporter.getResultCode(item));
        assertEquals("L", TrackingReporter.getLabel(item));

        // Mode 2 blocks every getter.
        config.mode = 2;
        assertTrue(TrackingReporter.isDisabled());
        assertFalse(TrackingReporter.isReportingEnabled());
        assertNull(TrackingReporter.getLabel(item));
        assertNull(TrackingReporter.getResultField(item));
        assertNull(TrackingReporter.getMessageId(item));
    }

    @Test
    public void labelTrailFirstWriterAndKnownLabels() throws Exception {
        TestConfig config = TestConfig.install();
        long delays = ReportConfig.delayCount().get();
        CacheItemImpl item = item("first", 0, 0);
        TrackingReporter.recordSuccessLabels(item);
        String trail = saved(item, "save_success_labels");
        assertTrue(trail.endsWith("first" + UnityPlayerActivity.adjustValue("31") + "0" + SEP));
        assertEquals(delays + 1, ReportConfig.delayCount().get());
        assertTrue(item.getReportTime() > 0);

        // The first writer wins: a second record keeps the entry.
        TrackingReporter.recordSuccessLabels(item("other", 0, 0));
        TrackingReporter.recordSuccessLabels(item);
        assertEquals(trail, saved(item, "save_success_labels"));

        // A payload from reportEvents is in the snapshot recordCacheEntry writes.
        TrackingReporter.reportEvents(Collections.singletonList(item("ev", 0, 0)), "cb");
        CacheItemImpl entry = item("entry", 0, 0);
        TrackingReporter.recordCacheEntry(entry);
        assertTrue(saved(entry, UnityPlayerActivity.adjustValue("1919010D3112020B16311C0C030B0D14")).endsWith("entry_0" + SEP));
        String sep = UnityPlayerActivity.adjustValue("31");
        assertTrue(saved(entry, UnityPlayerActivity.adjustValue("1D15030531121206110B031E3E18000B0C16311C0C030B0D14"))
                .endsWith("ev" + sep + "0" + sep + "null" + sep + "cb" + SEP));

        // Type 1 items and a disabled trail get no entry.
        CacheItemImpl typeOne = item("x", 1, 0);
        TrackingReporter.recordCacheEntry(typeOne);
        config.labels = false;
        CacheItemImpl off = item("x", 0, 0);
        TrackingReporter.recordSuccessLabels(off);
        assertFalse(typeOne.getJson().has(SAVE) || off.getJson().has(SAVE));

        // Known labels are skipped once the set is built.
        config.labels = true;
        String known = UnityPlayerActivity.adjustValue("08191F121A3E110C1719");
        assertFalse(TrackingReporter.isKnownLabel(null));
        TrackingReporter.initKnownLabels();
        assertTrue(TrackingReporter.isKnownLabel(known));
        CacheItemImpl skipped = item(known, 0, 0);
        TrackingReporter.recordSuccessLabels(skipped);
        TrackingReporter.recordCacheEntry(skipped);
        assertFalse(skipped.getJson().has(SAVE));
    }

    @Test
    public void uploadStatistics() throws Exception {
        TestConfig config = TestConfig.install();
        CacheItemImpl stamped = item("a", 0, 0);
        long queued = System.currentTimeMillis() - 500;
        stamped.setQueueTime(queued);
        long flushes = ReportConfig.flushCount().get();
        long stored = ReportConfig.storedTotal().get();
        long flushed = ReportConfig.flushedItems().get();
        TrackingReporter.flushRecords(Arrays.asList(stamped, item("b", 0, 0), null), 1);
        assertEquals(flushes + 1, ReportConfig.flushCount().get());
        assertTrue(ReportConfig.storedTotal().get() - stored >= 500);
        assertEquals(flushed + 3, ReportConfig.flushedItems().get());
        assertTrue(stamped.getQueueTime() >= queued + 500);

        List<CacheItem> two = Arrays.asList(item("a", 0, 0), item("b", 0, 0));
        long success = ReportConfig.successItems().get();
        long failed = ReportConfig.failedItems().get();
        long retry = ReportConfig.retryItems().get();
        long batches = ReportConfig.batchCount().get();
        TrackingReporter.reportBatchResult(200, two, System.currentTimeMillis());
        TrackingReporter.reportBatchResult(-1, two, System.currentTimeMillis());
        TrackingReporter.reportBatchResult(204, two, System.currentTimeMillis());
        assertEquals(success + 2, ReportConfig.successItems().get());
        assertEquals(failed + 2, ReportConfig.failedItems().get());
        assertEquals(retry + 2, ReportConfig.retryItems().get());
        assertEquals(batches + 2, ReportConfig.batchCount().get());

        long pending = ReportConfig.pendingEvents().get();
        TrackingReporter.reportResult(item("a", 0, 0));
        assertEquals(pending + 1, ReportConfig.pendingEvents().get());

        // Mode 2 stops reportBatch, reportState and reportWithCallback before they read their input.
        config.mode = 2;
        List<CacheItem> nulls = Collections.singletonList(null);
        TrackingReporter.reportBatch(nulls, 1, "t");
        TrackingReporter.reportState(true, 1, null);
        TrackingReporter.reportWithCallback(null, null);
        TrackingReporter.reportResult(item("a", 0, 0));
        assertEquals(pending + 1, ReportConfig.pendingEvents().get());
        config.mode = 0;
        assertThrows(NullPointerException.class, () -> TrackingReporter.reportBatch(nulls, 1, "t"));
        assertThrows(NullPointerException.class, () -> TrackingReporter.reportWithCallback(null, null));

        // With the log off nothing is counted.
        config.enabled = false;
        TrackingReporter.flushRecords(Collections.singletonList(stamped), 1);
        TrackingReporter.reportBatchResult(200, two, 0);
        assertEquals(flushed + 3, ReportConfig.flushedItems().get());
        assertEquals(success + 2, ReportConfig.successItems().get());
    }
}
