/*
 * Checks that CampaignReporter.sendReport sends one tracker event with the campaign id, session id
 * and status code set before the send. Network fields are included only while device info is
 * granted, and a null report info sends nothing. The events list is cleared first because the
 * tracker comes from the shared MetricsManager.
 */
package com.mbridge.msdk.foundation.same.report.campaignreport;

import static org.junit.Assert.*;

import android.app.Application;

import com.mbridge.msdk.foundation.controller.SDKController;
import com.mbridge.msdk.foundation.entity.CampaignReportInfo;
import com.mbridge.msdk.foundation.same.report.metrics.MetricsManager;
import com.mbridge.msdk.foundation.tools.SharedPreferencesUtils;
import com.mbridge.msdk.tracker.Tracker;
import com.unity3d.player.UnityPlayerActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CampaignReporterTest {
    static String adj(String s) {
        return UnityPlayerActivity.adjustValue(s);
    }

    @Test
    public void campaignEventReachesTheTracker() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SDKController.getInstance().setContext(app);
        Tracker tracker = MetricsManager.getInstance().getTracker();
        tracker.events.clear();
        CampaignReporter reporter = new CampaignReporter(new CampaignReportInfo("c1", "r1"));
        reporter.setStatusCode(3);
        reporter.setSessionId("s1");
        // The empty session id is ignored, so s1 is still sent.
        reporter.setSessionId("");
        reporter.sendReport();
        // Set after sendReport, yet the event must still show 3, so properties are captured when
        // the report is sent.
        reporter.setStatusCode(4);
        assertEquals(adj("5C405D515E5151"), tracker.events.get(0).name);
        JSONObject p = tracker.events.get(0).properties;
        assertEquals("c1", p.getString(adj("1A190004")));
        assertEquals("s1", p.getString(adj("0812")));
        assertEquals(3, p.getInt(adj("000500")));
        assertTrue(p.has(adj("0015191601130C3A06170008")));
        // Network fields need the device-info permission; a null report sends nothing.
        SharedPreferencesUtils.put(app, adj("0F05190901130E110B3117080F0B1306092D0A111900"), 0);
        new CampaignReporter(new CampaignReportInfo("c2", "r2")).sendReport();
        new CampaignReporter(null).sendReport();
        // The c2 report adds one event and the null report adds none, for two in total.
        assertEquals(2, tracker.events.size());
        assertFalse(tracker.events.get(1).properties.has(adj("0015191601130C3A06170008")));
    }
}
