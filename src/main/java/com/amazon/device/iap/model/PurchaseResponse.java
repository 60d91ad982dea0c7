/*
 * Carries the outcome of a purchase or purchase result request to the app's listener. The FAILED
 * responses built in these requests pass a null receipt. The purchase result command builds the
 * SUCCESSFUL one with a receipt read from the store's JSON.
 */
package com.amazon.device.iap.model;

/**
 * The outcome of a purchase; the receipt is null unless it was paid.
 */
public final class PurchaseResponse {
    public enum RequestStatus {
        SUCCESSFUL, FAILED
    }

    private final RequestId requestId;
    private final RequestStatus status;
    private final Receipt receipt;

    public PurchaseResponse(RequestId requestId, RequestStatus status, Receipt receipt) {
        this.requestId = requestId;
        this.status = status;
        this.receipt = receipt;
    }

    public RequestId getRequestId() {
        return requestId;
    }

    public RequestStatus getRequestStatus() {
        return status;
    }

    public Receipt getReceipt() {
        return receipt;
    }
}
