package com.mbridge.msdk.click.utils;

import static org.junit.Assert.*;

import android.app.Application;

import com.mbridge.msdk.foundation.controller.SDKController;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.same.report.metrics.MetricsManager;
import com.mbridge.msdk.tracker.Tracker;
import com.unity3d.player.UnityPlayerActivity;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DspFilterTest {
    static String adj(String s) {
        return UnityPlayerActivity.adjustValue(s);
    }

    @Test
    public void filterDecisionAndReport() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SDKController.getInstance().setContext(app);
        Tracker tracker = MetricsManager.getInstance().getTracker();
        tracker.events.clear();
        CampaignEx campaign = new CampaignEx();
        campaign.setId("c1");
        campaign.setCampaignUnitId("u1");
        campaign.setRequestId("r1");
        campaign.setTpOffer(1);
        campaign.setFac(1);
        campaign.setBidCampaign(true);

        assertTrue(a_2.a(campaign, "http://x/page", 2));
        JSONObject p = tracker.events.get(0).properties;
        assertEquals("2000109", tracker.events.get(0).name);
        assertEquals("http://x/page", p.getString(adj("0604000D")));
        assertEquals(2, p.getInt(adj("1A091D04")));
        assertEquals("u1", p.getString(adj("1B1E0415310803")));
        assertEquals("c1", p.getString(adj("0D1909")));
        assertEquals(1, p.getInt(adj("0612")));

        campaign.setFac(0);
        assertFalse(a_2.a(campaign, "http://x/page", 2));
        assertEquals(2, tracker.events.size());
        campaign.setTpOffer(0);
        assertFalse(a_2.a(campaign, "http://x/page", 2));
        assertFalse(a_2.a(null, "http://x/page", 2));
        assertEquals(2, tracker.events.size());

        // A file URL of an existing file reports the file's text instead (when the hidden
        // prefixes strip it to a path).
        File file = new File(app.getCacheDir(), "ad.html");
        Files.write(file.toPath(), "<b>ad</b>".getBytes());
        String url = "file://" + file.getAbsolutePath();
        String path = url.replace(adj("08190104544E484A5D"), "").replace(adj("08190104544E484A"), "")
                .replace(adj("08190104544E48"), "");
        campaign.setTpOffer(1);
        a_2.a(campaign, url, 1);
        assertEquals(new File(path).exists() ? "<b>ad</b>" : url,
                tracker.events.get(2).properties.getString(adj("0604000D")));
    }
}
