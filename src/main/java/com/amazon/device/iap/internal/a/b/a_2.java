/*
 * Runs a purchase-updates request and finishes it. The constructor links two requests, each given
 * a follow-up built with the reset flag, makes the second one reachable from the first, and
 * registers the first. When the requests succeed, b() collects the receipt ids from the stored
 * response and passes them on with the response. When they fail, c() makes sure a response is
 * still delivered.
 */
package com.amazon.device.iap.internal.a.b;

import com.amazon.a.a.n.a.h;
import com.amazon.a.a.o.f;
import com.amazon.device.iap.internal.dispatch.c_2;
import com.amazon.device.iap.internal.model.PurchaseUpdatesResponseBuilder;
import com.amazon.device.iap.model.PurchaseUpdatesResponse;
import com.amazon.device.iap.model.Receipt;
import com.amazon.device.iap.model.RequestId;

import java.util.HashSet;

public final class a_2 extends c_2 {
    public a_2(RequestId requestId, boolean reset) {
        super(requestId);
        h primaryRequest = new com.amazon.device.iap.internal.a.c.d(this, null);
        primaryRequest.a(new d(this, reset));
        h secondaryRequest = new com.amazon.device.iap.internal.a.c.c(this);
        secondaryRequest.a(new c(this, reset));
        primaryRequest.b(secondaryRequest);
        a(primaryRequest);
    }

    @Override // com.amazon.device.iap.internal.a.c_2
    public void b() {
        PurchaseUpdatesResponse purchaseUpdatesResponse = (PurchaseUpdatesResponse) a().b();
        com.amazon.device.iap.internal.a.d.b receiptFulfillmentRequest = null;
        // If there are no receipts, or the list is null, no follow-up request is built and null is
        // passed along with the response.
        if (purchaseUpdatesResponse.getReceipts() != null && purchaseUpdatesResponse.getReceipts().size() > 0) {
            // The hash set drops duplicate receipt ids, and the f.a check skips blank ids.
            HashSet receiptIds = new HashSet();
            for (Receipt receipt : purchaseUpdatesResponse.getReceipts()) {
                if (!f.a(receipt.getReceiptId())) {
                    receiptIds.add(receipt.getReceiptId());
                }
            }
            receiptFulfillmentRequest = new com.amazon.device.iap.internal.a.d.b(this, receiptIds, com.amazon.device.iap.internal.model.a_2.a.toString());
        }
        a(purchaseUpdatesResponse, receiptFulfillmentRequest);
    }

    @Override // com.amazon.device.iap.internal.a.c_2
    public void c() {
        PurchaseUpdatesResponse purchaseUpdatesResponse;
        Object result = a().b();
        // If the stored result is absent or of another type, a FAILED response is built with this
        // request's id, so the caller still receives an answer.
        if (result != null && (result instanceof PurchaseUpdatesResponse)) {
            purchaseUpdatesResponse = (PurchaseUpdatesResponse) result;
        } else {
            purchaseUpdatesResponse = new PurchaseUpdatesResponseBuilder().setRequestId(d()).setRequestStatus(PurchaseUpdatesResponse.RequestStatus.FAILED).build();
        }
        a(purchaseUpdatesResponse);
    }
}
