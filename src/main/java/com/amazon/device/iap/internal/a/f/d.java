/*
 * Issues the purchase_result command, which has no fallback. A receipt in the reply becomes a
 * SUCCESSFUL PurchaseResponse, stored in the request's response holder and delivered by the
 * request's b(). Otherwise the chain fails and c() sends a FAILED response.
 */
package com.amazon.device.iap.internal.a.f;

import com.amazon.a.a.n.a.h;
import com.amazon.d.a.j;
import com.amazon.device.iap.internal.dispatch.c_2;
import com.amazon.device.iap.model.PurchaseResponse;
import com.amazon.device.iap.model.Receipt;
import com.amazon.device.iap.model.RequestId;
import com.unity3d.player.UnityPlayerActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Purchase result request: fetches the outcome of a purchase; without a receipt it failed.
 */
public final class d extends c_2 {
    public d(RequestId requestId) {
        super(requestId);
        a(new h(this, "purchase_result", "1.0", requestId.toString(), UnityPlayerActivity.adjustValue("5C5E5C5140544955")) {
            @Override
            protected boolean b(j reply) throws com.amazon.a.a.d.b {
                String receipt = (String) reply.b().get("receipt");
                // Returning false instead of throwing skips the error log, but the outcome is
                // still failure.
                if (receipt == null) {
                    return false;
                }
                try {
                    JSONObject object = new JSONObject(receipt);
                    // The receipt must be a JSON object with both receiptId and sku, or
                    // JSONException is thrown.
                    j().a().a(new PurchaseResponse(j().d(), PurchaseResponse.RequestStatus.SUCCESSFUL, new Receipt(object.getString("receiptId"), object.getString("sku"))));
                } catch (JSONException e) {
                    // The raw receipt text goes into the message that h.a() logs.
                    throw new com.amazon.a.a.d.b("Unreadable receipt: " + receipt);
                }
                return true;
            }
        });
    }

    @Override
    public void c() {
        a(new PurchaseResponse(d(), PurchaseResponse.RequestStatus.FAILED, null));
    }
}
