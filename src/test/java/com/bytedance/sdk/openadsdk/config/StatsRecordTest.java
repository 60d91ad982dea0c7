package com.bytedance.sdk.openadsdk.config;

import static org.junit.Assert.*;

import com.unity3d.player.UnityPlayerActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatsRecordTest {
    @Test
    public void detailAndSummaryJson() throws Exception {
        StatsRecord record = new StatsRecord(7);
        assertNull(record.toDetailJson());
        record.requestCount.set(3);
        record.successCount.set(2);
        record.failCount.set(1);
        record.totalCostMs.set(1000);
        record.codeCounts.put(404, 1);

        JSONObject detail = record.toDetailJson();
        assertEquals(3, detail.getInt(UnityPlayerActivity.adjustValue("1D050E020B1214")));
        assertEquals(2, detail.getInt(UnityPlayerActivity.adjustValue("0811040D")));
        assertEquals(7, detail.getInt(UnityPlayerActivity.adjustValue("1A091D04")));
        assertEquals(333, detail.getLong(UnityPlayerActivity.adjustValue("0A051F001A08080B")));
        assertEquals(1, detail.getJSONObject(UnityPlayerActivity.adjustValue("0811040D310415171D1C2F0E0E0A04")).getInt("404"));

        JSONObject summary = record.toSummaryJson();
        assertEquals(1, summary.getInt(UnityPlayerActivity.adjustValue("1A190004")));
        assertEquals(4, summary.length());
    }
}
