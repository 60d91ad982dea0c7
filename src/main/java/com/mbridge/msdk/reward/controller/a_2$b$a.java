/*
 * Runnable that holds one campaign, its download's campaign list and three ids. run builds an
 * a_2$b$b over the same ids and list but does not run it; it only wraps it as the callback of the
 * template fetch for this campaign.
 */
package com.mbridge.msdk.reward.controller;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.concurrent.CopyOnWriteArrayList;

// Preloads one campaign's template of a download; the result goes through the b$b$a callback.
class a_2$b$a implements Runnable {
    final a_2$b this$1;
    final CampaignEx val$b;
    final CopyOnWriteArrayList<CampaignEx> val$c;
    final String val$d;
    final String val$e;
    final String val$f;

    a_2$b$a(a_2$b callback, CampaignEx campaign, CopyOnWriteArrayList<CampaignEx> campaigns,
            String placementId, String unitId, String reqId) {
        this$1 = callback;
        val$b = campaign;
        val$c = campaigns;
        val$d = placementId;
        val$e = unitId;
        val$f = reqId;
    }

    @Override
    public void run() {
        // The a_2$b$b constructor takes the request id before the placement and unit ids, which is
        // the reverse of the order used in the call below.
        a_2$b$b task = new a_2$b$b(this$1, val$f, val$d, val$e, val$c);
        this$1.this$0.a(val$b, val$d, val$e, val$f, new a_2$b$b$a(task));
    }
}
