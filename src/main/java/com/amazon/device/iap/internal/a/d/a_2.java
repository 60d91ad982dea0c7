/*
 * Sends one notify_receipts command for a single receipt, with the fulfillment result as its
 * state.
 */
package com.amazon.device.iap.internal.a.d;

import com.amazon.device.iap.internal.dispatch.c_2;
import com.amazon.device.iap.model.FulfillmentResult;
import com.amazon.device.iap.model.RequestId;

import java.util.Collections;

/**
 * Fulfillment notice for one receipt; the store sends no response for it.
 */
public final class a_2 extends c_2 {
    public a_2(RequestId requestId, String receiptId, FulfillmentResult fulfillmentResult) {
        super(requestId);
        // The enum's toString gives its constant name, for example FULFILLED, as the state value.
        a(new b(this, Collections.singleton(receiptId), fulfillmentResult.toString()));
    }

    @Override
    public void c() {
        // There is no response to give the app, so a failure is only logged with the request id.
        com.amazon.device.iap.internal.util.b.b("a", "Fulfillment notice failed: " + d());
    }
}
