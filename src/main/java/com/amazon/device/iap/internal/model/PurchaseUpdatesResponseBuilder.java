/*
 * Chained builder for PurchaseUpdatesResponse. The purchase updates command sets the request id,
 * SUCCESSFUL and the parsed receipts, then calls build().
 */
package com.amazon.device.iap.internal.model;

import com.amazon.device.iap.model.PurchaseUpdatesResponse;
import com.amazon.device.iap.model.Receipt;
import com.amazon.device.iap.model.RequestId;

import java.util.List;

public final class PurchaseUpdatesResponseBuilder {
    private RequestId requestId;
    private PurchaseUpdatesResponse.RequestStatus requestStatus;
    private List<Receipt> receipts;

    public PurchaseUpdatesResponseBuilder setRequestId(RequestId requestId) {
        this.requestId = requestId;
        return this;
    }

    public PurchaseUpdatesResponseBuilder setRequestStatus(PurchaseUpdatesResponse.RequestStatus requestStatus) {
        this.requestStatus = requestStatus;
        return this;
    }

    /**
     * The list is kept by reference, so the response shares the caller's list. An empty receipts
     * array from the store gives an empty list.
     */
    public PurchaseUpdatesResponseBuilder setReceipts(List<Receipt> receipts) {
        this.receipts = receipts;
        return this;
    }

    public PurchaseUpdatesResponse build() {
        return new PurchaseUpdatesResponse(requestId, requestStatus, receipts);
    }
}
