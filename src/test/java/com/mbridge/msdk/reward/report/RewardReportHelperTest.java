/*
 * Tests RewardReportHelper against the shared tracker and the report table. reportCampaignEvent
 * sends one event with the campaign id, unit id, bid flag, rtins type and a template-dependent
 * field, and sends nothing for an empty unit id or a null context. clearStoredReports turns stored
 * rows into tracker events. The second test writes its rows straight into the reports table of the
 * database returned by g.a(app).
 */
package com.mbridge.msdk.reward.report;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.mbridge.msdk.foundation.db.g;
import com.mbridge.msdk.foundation.db.n;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.entity.RewardTemplateMode;
import com.mbridge.msdk.foundation.same.report.metrics.MetricsManager;
import com.mbridge.msdk.tracker.TrackEvent;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RewardReportHelperTest {
    static String adj(String s) {
        return UnityPlayerActivity.adjustValue(s);
    }

    @Test
    public void campaignEventReachesReporter() {
        Application app = RuntimeEnvironment.getApplication();
        List<TrackEvent> events = MetricsManager.getInstance().getTracker().events;
        events.clear();
        CampaignEx campaign = new CampaignEx();
        campaign.setId("c1");
        campaign.setBidCampaign(true);
        campaign.setRtinsType(2);
        campaign.setRewardTemplateMode(new RewardTemplateMode("http://127.0.0.1/t?cmpt=1"));
        RewardReportHelper.reportCampaignEvent(app, campaign, "u1");
        // The empty unit id and the null context each send nothing, so only the first call counts.
        RewardReportHelper.reportCampaignEvent(app, campaign, "");
        RewardReportHelper.reportCampaignEvent(null, campaign, "u1");
        assertEquals(1, events.size());
        JSONObject p = events.get(0).properties;
        assertEquals("c1", p.optString(adj("0D1909")));
        assertEquals("u1", p.optString(adj("1B1E0415310803")));
        assertEquals(1, p.optInt(adj("0612")));
        assertEquals(2, p.optInt(adj("1C04040F1D3E131C020B")));
        // This field is 1 when the template URL carries cmpt=1; without a template it is left out,
        // as checked below.
        assertEquals(1, p.optInt(adj("0A091B080B16")));

        // No rtins type and no template: both fields left out.
        events.clear();
        RewardReportHelper.reportCampaignEvent(app, new CampaignEx(), "u1");
        assertFalse(events.get(0).properties.has(adj("1C04040F1D3E131C020B")));
        assertFalse(events.get(0).properties.has(adj("0A091B080B16")));
    }

    @Test
    public void storedReportsFlushed() {
        Application app = RuntimeEnvironment.getApplication();
        List<TrackEvent> events = MetricsManager.getInstance().getTracker().events;
        events.clear();
        SQLiteDatabase db = g.a(app).getWritableDatabase();
        // Three adjusted keys and one plain key, each stored with a JSON body that echoes its key.
        String[] keys = {adj("032F090E190F0B0A130A2F080F0A"), adj("5C405D515E5356"), adj("5C405D515E525E"), "other"};
        for (String key : keys) {
            ContentValues values = new ContentValues();
            values.put("key", key);
            values.put("data", "{\"" + adj("051514") + "\":\"" + key + "\"}");
            db.insert("reports", null, values);
        }
        // An empty unit id flushes nothing.
        RewardReportHelper.clearStoredReports(app, "");
        assertTrue(events.isEmpty());
        RewardReportHelper.clearStoredReports(app, "u1");
        // With u1, three rows become events and the count read through n.a(g.a(app)).a() is 1.
        assertEquals(3, events.size());
        assertEquals(1, n.a(g.a(app)).a());
    }
}
