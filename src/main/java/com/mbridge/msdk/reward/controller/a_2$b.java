/*
 * Listens for campaign resource downloads for the controller a_2 and turns the result into load
 * success or failure on the controller's listener f_3. Failure clears U and reports one 3201
 * error, guarded by X. Success sets U. Without the template flag, each campaign is either checked
 * for readiness at once or posted to handler o. With the flag, one a_2$b$b task is posted, guarded
 * by V and W. The metrics object a is shared with the nested callbacks, which fill and report it.
 */
package com.mbridge.msdk.reward.controller;

import android.text.TextUtils;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.same.report.metrics.MetricsManager;
import com.mbridge.msdk.foundation.tools.SDKLog;

import java.util.concurrent.CopyOnWriteArrayList;

class a_2$b implements com.mbridge.msdk.reward.adapter.b.h {

    final a_2 this$0;
    final CampaignEx val$b;
    final boolean val$c;
    final com.mbridge.msdk.reward.adapter.c val$d;
    final int val$e;

    @Override
    public void a(CopyOnWriteArrayList<CampaignEx> campaigns, com.mbridge.msdk.foundation.error.SdkError error) {
        this$0.U = false;
        // Called with the controller's h_2 before the X check, so it runs on every failure.
        a_2.access$25900(this$0, this$0.h_2, this$0.T);
        // Reported at most once; later failures leave X and f_3 untouched.
        if (this$0.f_3 != null && !this$0.X) {
            this$0.X = true;
            if (a == null) {
                a = new com.mbridge.msdk.foundation.same.report.metrics.c();
            }
            a.b(campaigns);
            if (error != null) {
                error.setMessage("errorCode: 3201 errorMessage: campaign resource download failed");
            }
            a.a(error);
            a_2.h.access$19600(this$0.f_3, error, a);
        }
    }

    /**
     * Metrics for this load; it can be null and is created on first need by the failure paths here
     * and in the nested callbacks.
     */
    com.mbridge.msdk.foundation.same.report.metrics.c a;

    a_2$b(a_2 controller, CampaignEx campaign, boolean isTemplate, com.mbridge.msdk.reward.adapter.c rewardAdapter, int requestType) {
        this.this$0 = controller;
        this.val$b = campaign;
        this.val$c = isTemplate;
        this.val$d = rewardAdapter;
        this.val$e = requestType;
        // Looked up by the campaign's local request id; a missing entry leaves a null.
        this.a = (com.mbridge.msdk.foundation.same.report.metrics.c) MetricsManager.getInstance().getMetricsMap().get(campaign.getLocalRequestId());
    }

    @Override
    public void a(String placementId, String unitId, String reqId, CopyOnWriteArrayList<CampaignEx> newCampaigns) {
        this$0.U = true;
        if (!val$c) {
            // Each item is handled separately, but both branches use the whole list. With two
            // items that both take the immediate branch, the adapter check runs twice; the first
            // ready result sets Y and the second reports nothing.
            for (CampaignEx item : newCampaigns) {
                // a campaign whose template is not yet complete is handed to the handler instead
                if (item == null || item.getRewardTemplateMode() == null || TextUtils.isEmpty(item.getRewardTemplateMode().e()) || item.getRewardTemplateMode().e().contains("cmpt=1") || this$0.o == null) {
                    com.mbridge.msdk.reward.adapter.c rewardAdapter = val$d;
                    if (rewardAdapter != null && rewardAdapter.a(newCampaigns, val$c, val$e)) {
                        if (this$0.f_3 != null && !this$0.Y) {
                            this$0.Y = true;
                            SDKLog.a("RewardVideoController", "Cache onVideoLoadSuccessForCache");
                            this$0.a(newCampaigns);
                            if (a != null) {
                                a.b(newCampaigns);
                            }
                            this$0.f_3.d(placementId, unitId, a);
                        }
                    } else {
                        a_2.access$25900(this$0, unitId, this$0.T);
                        if (this$0.f_3 != null && !this$0.X) {
                            this$0.X = true;
                            com.mbridge.msdk.foundation.error.SdkError error = com.mbridge.msdk.foundation.error.ErrorCodes.createError(880015, "errorCode: 3503 errorMessage: have no temp but isReady false");
                            if (a == null) {
                                a = new com.mbridge.msdk.foundation.same.report.metrics.c();
                            }
                            // Records the controller's S here, not newCampaigns.
                            a.b(this$0.S);
                            a.a(error);
                            a_2.h.access$19600(this$0.f_3, error, a);
                        }
                    }
                } else {
                    // Defers the check to handler o, with this item and the whole list.
                    this$0.o.post(new a_2$b$a(this, item, newCampaigns, placementId, unitId, reqId));
                }
            }
        } else if (this$0.V && !this$0.W && this$0.o != null) {
            this$0.W = true;
            this$0.o.post(new a_2$b$b(this, reqId, placementId, unitId, newCampaigns));
        }
    }
}
