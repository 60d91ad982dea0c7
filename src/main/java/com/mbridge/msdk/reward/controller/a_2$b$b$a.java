/*
 * Receives the result of a template preload started from a posted task and reports it once to the
 * controller's listener f_3. On failure it calls access$25900 and then, if X is still false, marks
 * X, sets a 3302 message and reports the error with metrics. On success the reward adapter decides
 * readiness. If ready and Y is still false, it marks Y, hands the task's val$d to the controller
 * and calls f_3.d. If not ready, it reports a 3504 error through the same X-guarded failure path.
 */
package com.mbridge.msdk.reward.controller;

import com.mbridge.msdk.foundation.tools.SDKLog;

class a_2$b$b$a implements com.mbridge.msdk.reward.adapter.b.o {

    /**
     * The posted task; this$2.this$1.this$0 reaches the controller, and this$2.this$1 is the
     * download listener that owns the metrics object a.
     */
    final a_2$b$b this$2;

    a_2$b$b$a(a_2$b$b postTask) {
        this$2 = postTask;
    }

    @Override
    public void a(String reqId, String placementId, String unitId, com.mbridge.msdk.videocommon.a_2.a_3 type,
            com.mbridge.msdk.foundation.error.SdkError error) {
        // This runs before the X check, so it happens on every failure, even after one was already
        // reported.
        a_2.access$25900(this$2.this$1.this$0, this$2.val$c, this$2.this$1.this$0.T);
        // X makes the failure report happen at most once per controller; with no f_3, nothing is
        // reported.
        if (this$2.this$1.this$0.f_3 != null && !this$2.this$1.this$0.X) {
            this$2.this$1.this$0.X = true;
            if (error != null) {
                error.setMessage("errorCode: 3302 errorMessage: tpl preload failed");
            }
            // The metrics lookup in the listener's constructor can give null, so one is created
            // here before use.
            if (this$2.this$1.a == null) {
                this$2.this$1.a = new com.mbridge.msdk.foundation.same.report.metrics.c();
            }
            this$2.this$1.a.b(this$2.val$d);
            this$2.this$1.a.a(error);
            a_2.h.access$19600(this$2.this$1.this$0.f_3, error, this$2.this$1.a);
        }
    }

    @Override
    public void a(String reqId, String placementId, String unitId, String source, String htmlUrl,
            com.mbridge.msdk.videocommon.a_2.a_3 type) {
        com.mbridge.msdk.reward.adapter.c rewardAdapter = this$2.this$1.val$d;
        // A null adapter counts as not ready and takes the failure branch.
        if (rewardAdapter != null && rewardAdapter.a(this$2.val$d, this$2.this$1.val$c, this$2.this$1.val$e)) {
            // Y makes the success report happen at most once; a second ready result is ignored.
            if (this$2.this$1.this$0.f_3 != null && !this$2.this$1.this$0.Y) {
                this$2.this$1.this$0.Y = true;
                SDKLog.a("RewardVideoController", "Cache onVideoLoadSuccessForCache");
                this$2.this$1.this$0.a(this$2.val$d);
                // Unlike the failure paths, a null metrics object is not created here, and f_3.d
                // receives null.
                if (this$2.this$1.a != null) {
                    this$2.this$1.a.b(this$2.val$d);
                }
                this$2.this$1.this$0.f_3.d(placementId, unitId, this$2.this$1.a);
            }
        } else {
            // Uses the unitId from this callback, whereas the failure callback passes the task's
            // val$c.
            a_2.access$25900(this$2.this$1.this$0, unitId, this$2.this$1.this$0.T);
            if (this$2.this$1.this$0.f_3 != null && !this$2.this$1.this$0.X) {
                this$2.this$1.this$0.X = true;
                com.mbridge.msdk.foundation.error.SdkError error = com.mbridge.msdk.foundation.error.ErrorCodes.createError(880015,
                        "errorCode: 3504 errorMessage: tpl temp preload success but isReady false");
                if (this$2.this$1.a == null) {
                    this$2.this$1.a = new com.mbridge.msdk.foundation.same.report.metrics.c();
                }
                this$2.this$1.a.a(error);
                this$2.this$1.a.b(this$2.val$d);
                a_2.h.access$19600(this$2.this$1.this$0.f_3, error, this$2.this$1.a);
            }
        }
    }
}
