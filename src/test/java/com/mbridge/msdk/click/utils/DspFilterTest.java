/*
 * Checks a_2.a, which decides whether a campaign's click page is filtered and reports metric
 * 2000109 through the MetricsManager tracker. The report carries the page URL, the given number,
 * the campaign id and the campaign's fac value.
 */
package com.mbridge.msdk.click.utils;

import static org.junit.Assert.*;

import com.mbridge.msdk.foundation.controller.SDKController;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.same.report.metrics.MetricsManager;
import com.mbridge.msdk.tracker.Tracker;
import com.unity3d.player.UnityPlayerActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DspFilterTest {
    @Test
    public void filterDecisionAndReport() throws Exception {
        // The SDK context is set before the tracker is used.
        SDKController.getInstance().setContext(RuntimeEnvironment.getApplication());
        Tracker tracker = MetricsManager.getInstance().getTracker();
        // Clearing the tracker's shared event list makes index 0 the event sent by this test.
        tracker.events.clear();
        CampaignEx campaign = new CampaignEx();
        campaign.setId("c1");
        campaign.setTpOffer(1);
        campaign.setFac(1);
        campaign.setBidCampaign(true);
        // A third-party bid campaign with fac 1 is filtered, so this returns true and reports
        // once.
        assertTrue(a_2.a(campaign, "http://x/page", 2));
        assertEquals("2000109", tracker.events.get(0).name);
        JSONObject p = tracker.events.get(0).properties;
        assertEquals("http://x/page", p.getString(UnityPlayerActivity.adjustValue("0604000D")));
        assertEquals(2, p.getInt(UnityPlayerActivity.adjustValue("1A091D04")));
        assertEquals("c1", p.getString(UnityPlayerActivity.adjustValue("0D1909")));
        // This field holds the fac value, 1 here.
        assertEquals(1, p.getInt(UnityPlayerActivity.adjustValue("0612")));
        // fac 0 is still reported; only tp offers are.
        campaign.setFac(0);
        assertFalse(a_2.a(campaign, "u", 2));
        campaign.setTpOffer(0);
        // With tpOffer 0 the call returns false, and the total of two events shows it sent no
        // report.
        assertFalse(a_2.a(campaign, "u", 2));
        // A null campaign returns false instead of throwing.
        assertFalse(a_2.a(null, "u", 2));
        assertEquals(2, tracker.events.size());
    }
}
