package com.amazon.device.iap.model;

/**
 * The outcome of a purchase; the receipt is null unless it was paid.
 */
public final class PurchaseResponse {
    public enum RequestStatus {
        SUCCESSFUL, FAILED
    }

    private final RequestId a;
    private final RequestStatus b;
    private final Receipt c;

    public PurchaseResponse(RequestId requestId, RequestStatus status, Receipt receipt) {
        a = requestId;
        b = status;
        c = receipt;
    }

    public RequestId getRequestId() {
        return a;
    }

    public RequestStatus getRequestStatus() {
        return b;
    }

    public Receipt getReceipt() {
        return c;
    }
}
