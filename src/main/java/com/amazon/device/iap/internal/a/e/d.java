package com.amazon.device.iap.internal.a.e;

import com.amazon.a.a.n.a.h;
import com.amazon.d.a.j;
import com.amazon.device.iap.internal.dispatch.c_2;
import com.amazon.device.iap.model.PurchaseResponse;
import com.amazon.device.iap.model.RequestId;
import com.unity3d.player.UnityPlayerActivity;

/**
 * Purchase request: asks the store to buy the SKU. Its outcome comes later with the store's
 * purchase-response broadcast; only a refused request is answered here.
 */
public final class d extends c_2 {
    public d(RequestId requestId, String sku) {
        super(requestId);
        h command = new h(this, "purchase", "1.0", requestId.toString(), UnityPlayerActivity.adjustValue("5C5E5C5140544955")) {
            @Override
            protected boolean b(j reply) {
                return true;
            }
        };
        command.a("sku", sku);
        a(command);
    }

    @Override
    public void c() {
        a(new PurchaseResponse(d(), PurchaseResponse.RequestStatus.FAILED, null));
    }
}
