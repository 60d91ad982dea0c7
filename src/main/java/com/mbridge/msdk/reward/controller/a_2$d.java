/*
 * Runnable for a load of already-downloaded campaigns. At construction it looks up the load's
 * metrics entry by the first campaign's local request id. run only posts an a_2$d$a, carrying the
 * controller's unit id, to the controller's worker handler.
 */
package com.mbridge.msdk.reward.controller;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.same.report.metrics.MetricsManager;

import java.util.concurrent.CopyOnWriteArrayList;

// Load of campaigns already downloaded: hands the unit's template preload to the worker.
class a_2$d implements Runnable {
    final a_2 this$0;
    final CopyOnWriteArrayList<CampaignEx> val$c;
    final com.mbridge.msdk.reward.adapter.c val$d;
    final boolean val$e;
    final int val$f;
    com.mbridge.msdk.foundation.same.report.metrics.c a;

    a_2$d(a_2 controller, CopyOnWriteArrayList<CampaignEx> campaigns, com.mbridge.msdk.reward.adapter.c adapter,
            boolean isTemplate, int requestType) {
        this$0 = controller;
        val$c = campaigns;
        val$d = adapter;
        val$e = isTemplate;
        val$f = requestType;
        // The guard avoids get(0) on an empty list; the field stays null when the list is null or
        // empty, or when the map has no entry for that id.
        if (campaigns != null && !campaigns.isEmpty()) {
            a = MetricsManager.getInstance().getMetricsMap().get(campaigns.get(0).getLocalRequestId());
        }
    }

    @Override
    public void run() {
        if (this$0.o != null) {
            // a_2 calls run directly on the caller's thread, so this post is what moves the
            // blocking HTTP template fetch onto the worker thread.
            this$0.o.post(new a_2$d$a(this, this$0.h_2));
        }
    }
}
