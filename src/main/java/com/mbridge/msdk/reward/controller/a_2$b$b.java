/*
 * Runnable that keeps a download's ids and campaign list. run fetches the template of the campaign
 * held in its a_2$b, wrapping itself as the fetch callback.
 */
package com.mbridge.msdk.reward.controller;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.concurrent.CopyOnWriteArrayList;

// Preloads the one template of a template load (the load's own campaign).
class a_2$b$b implements Runnable {
    final a_2$b this$1;
    final String val$a;
    final String val$b;
    final String val$c;
    final CopyOnWriteArrayList<CampaignEx> val$d;

    a_2$b$b(a_2$b callback, String reqId, String placementId, String unitId,
            CopyOnWriteArrayList<CampaignEx> campaigns) {
        this$1 = callback;
        val$a = reqId;
        val$b = placementId;
        val$c = unitId;
        val$d = campaigns;
    }

    @Override
    public void run() {
        // The fields are passed reordered as placement id, unit id, then request id, matching the
        // fetch's parameter order.
        this$1.this$0.a(this$1.val$b, val$b, val$c, val$a, new a_2$b$b$a(this));
    }
}
