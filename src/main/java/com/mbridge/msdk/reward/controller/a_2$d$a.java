/*
 * Scans the load's campaigns in order and picks the first non-null one with a template mode. It
 * starts a_2's template fetch for that campaign under its request id, with no placement id and the
 * unit id given at construction.
 */
package com.mbridge.msdk.reward.controller;

import com.mbridge.msdk.foundation.entity.CampaignEx;

// Preloads the template of the first campaign that has one; the result goes to d$a$a.
class a_2$d$a implements Runnable {
    final a_2$d this$1;
    final String val$c;

    a_2$d$a(a_2$d load, String unitId) {
        this$1 = load;
        val$c = unitId;
    }

    @Override
    public void run() {
        CampaignEx campaign = null;
        if (this$1.val$c != null) {
            // Iterating a CopyOnWriteArrayList walks a snapshot, so campaigns added meanwhile
            // cannot break the loop.
            for (CampaignEx item : this$1.val$c) {
                if (item != null && item.getRewardTemplateMode() != null) {
                    campaign = item;
                    break;
                }
            }
        }
        // If no campaign qualifies, both campaign and reqId stay null, and the fetch gets no
        // template URL.
        String reqId = campaign == null ? null : campaign.getRequestId();
        this$1.this$0.a(campaign, null, val$c, reqId, new a_2$d$a$a(this));
    }
}
