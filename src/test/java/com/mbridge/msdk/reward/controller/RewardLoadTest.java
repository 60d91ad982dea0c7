/*
 * Drives the reward load flow through a_2 against a local HttpServer that serves a template at
 * /tpl, so preloads really succeed, or fail for /none, which matches no context. The shared
 * listener records each success or failure as a string, along with the metrics object it received.
 * idle() drains the handler looper reached through controller.o and then the main looper, so
 * queued work and listener calls finish before the asserts. Each case checks that one load yields
 * exactly one report, with the code and text from the SdkError full message.
 */
package com.mbridge.msdk.reward.controller;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.entity.RewardTemplateMode;
import com.mbridge.msdk.foundation.error.ErrorCodes;
import com.mbridge.msdk.foundation.error.SdkError;
import com.mbridge.msdk.foundation.same.report.metrics.MetricsManager;
import com.mbridge.msdk.foundation.same.report.metrics.c;
import com.mbridge.msdk.reward.adapter.b;
import com.sun.net.httpserver.HttpServer;

import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RewardLoadTest {
    /**
     * Filled in listener-call order and compared as a whole, so a duplicate report would show up
     * as an extra entry.
     */
    final List<String> outcomes = new ArrayList<>();
    final List<c> metrics = new ArrayList<>();
    final com.mbridge.msdk.reward.adapter.c adapter = new com.mbridge.msdk.reward.adapter.c();
    HttpServer server;
    String base;

    final a_2.Listener listener = new a_2.Listener() {
        @Override
        public void onLoadSuccess(String placementId, String unitId, c m) {
            outcomes.add("ok " + placementId + " " + unitId);
            metrics.add(m);
        }

        @Override
        public void onLoadFailed(SdkError error, c m) {
            outcomes.add("fail " + error.getCode() + " " + error.getFullMessage());
            metrics.add(m);
        }
    };

    @Before
    public void serve() throws Exception {
        // Created in @Before and stopped in @After, so each test gets a new free port recorded in
        // base.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/tpl", ex -> {
            byte[] body = "<html>tpl</html>".getBytes();
            ex.sendResponseHeaders(HttpURLConnection.HTTP_OK, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /**
     * Ties the campaign to unit u1 and local request local1, the key the first test registers in
     * the metrics map; a null template leaves the template mode unset.
     */
    static CampaignEx campaign(String id, String template) {
        CampaignEx campaign = new CampaignEx();
        campaign.setId(id);
        campaign.setCampaignUnitId("u1");
        campaign.setLocalRequestId("local1");
        campaign.setRewardTemplateMode(template == null ? null : new RewardTemplateMode(template));
        return campaign;
    }

    static CopyOnWriteArrayList<CampaignEx> list(CampaignEx... items) {
        return new CopyOnWriteArrayList<>(items);
    }

    void idle(a_2 controller) {
        shadowOf(controller.o.getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void downloadPathReportsOnce() {
        a_2 controller = new a_2("u1", false, listener);
        c known = new c();
        // The metrics object registered under local1 must be the same instance the listener
        // receives.
        MetricsManager.getInstance().getMetricsMap().put("local1", known);
        CampaignEx ad = campaign("c1", "http://x/t?cmpt=1");
        b.h callback = controller.a(ad, false, adapter, 0);
        // The same callback fires twice, but only one success may reach the listener.
        callback.a("p1", "u1", "r1", list(ad));
        callback.a("p1", "u1", "r1", list(ad));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("ok p1 u1"), outcomes);
        assertSame(known, metrics.get(0));
        assertEquals(list(ad), known.getCampaigns());
        assertTrue(controller.U && controller.S.contains(ad));

        // A new load whose download fails: reported once with its reason; the unit's campaigns
        // are dropped.
        callback = controller.a(ad, false, adapter, 0);
        SdkError error = ErrorCodes.createError(880001, "net");
        // The failure also fires twice, and outcomes must grow by one entry only.
        callback.a(list(ad), error);
        callback.a(list(ad), error);
        shadowOf(Looper.getMainLooper()).idle();
        // The reported text differs from the "net" message given to createError, while the metrics
        // object still holds the original error instance.
        assertEquals("fail 880001 errorCode: 3201 errorMessage: campaign resource download failed", outcomes.get(1));
        assertEquals(2, outcomes.size());
        assertSame(error, known.getError());
        assertFalse(controller.U || controller.S.contains(ad));

        // Downloaded but not ready (no id): error 880015.
        outcomes.clear();
        // An empty id and no template make the campaign fail the ready check after download.
        CampaignEx noId = campaign("", null);
        controller.a(noId, false, adapter, 0).a("p1", "u1", "r1", list(noId));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("fail 880015 errorCode: 3503 errorMessage: have no temp but isReady false"), outcomes);
        // Clears the shared metrics map so the local1 entry does not carry into other tests.
        MetricsManager.getInstance().getMetricsMap().clear();
    }

    @Test
    public void templatePathsPreloadThenReport() {
        // One template for the whole load.
        a_2 controller = new a_2("u1", false, listener);
        CampaignEx ad = campaign("c1", base + "/tpl");
        // With the true flag, success is reported only after idle() lets the /tpl fetch finish.
        controller.a(ad, true, adapter, 0).a("p1", "u1", "r1", list(ad));
        idle(controller);
        assertEquals(List.of("ok p1 u1"), outcomes);

        // A campaign's own incomplete template.
        outcomes.clear();
        controller = new a_2("u1", false, listener);
        controller.a(ad, false, adapter, 0).a("p1", "u1", "r1", list(ad));
        idle(controller);
        assertEquals(List.of("ok p1 u1"), outcomes);

        // Template that cannot be fetched.
        outcomes.clear();
        controller = new a_2("u1", false, listener);
        CampaignEx missing = campaign("c2", base + "/none");
        // The /none fetch fails, so the load reports 880015 instead of success.
        controller.a(missing, true, adapter, 0).a("p1", "u1", "r1", list(missing));
        idle(controller);
        assertEquals(List.of("fail 880015 errorCode: 3302 errorMessage: tpl preload failed"), outcomes);
    }

    @Test
    public void downloadedCampaignsPreloadThenReport() {
        a_2 controller = new a_2("u1", false, listener);
        CampaignEx ad = campaign("c1", base + "/tpl");
        ad.setRequestId("r7");
        // This entry point reports a null placement id, as the expected "ok null u1" shows.
        controller.a(list(ad), adapter, true, 0);
        idle(controller);
        assertEquals(List.of("ok null u1"), outcomes);
        assertTrue(controller.S.contains(ad));

        outcomes.clear();
        CampaignEx missing = campaign("c2", base + "/none");
        controller.a(list(missing), adapter, true, 0);
        idle(controller);
        assertEquals(List.of("fail 880015 errorCode: 3303 errorMessage: tpl temp preload failed"), outcomes);

        // Fetched, but the adapter finds a campaign without an id: not ready, and u1's campaigns go.
        outcomes.clear();
        // Puts ad back so the failed load below can be seen to drop every u1 campaign, not just
        // the new one.
        controller.S.add(ad);
        CampaignEx noId = campaign("", base + "/tpl");
        controller.a(list(noId), adapter, false, 0);
        idle(controller);
        assertEquals(List.of("fail 880015 errorCode: 3505 errorMessage: tpl temp preload success but isReady false"), outcomes);
        assertFalse(controller.S.contains(ad));
    }
}
