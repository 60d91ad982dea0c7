package com.amazon.device.iap.model;

import java.util.List;

public final class PurchaseUpdatesResponse {
    public enum RequestStatus {
        SUCCESSFUL, FAILED
    }

    private final RequestId a;
    private final RequestStatus b;
    private final List<Receipt> c;

    public PurchaseUpdatesResponse(RequestId requestId, RequestStatus status, List<Receipt> receipts) {
        a = requestId;
        b = status;
        c = receipts;
    }

    public RequestId getRequestId() {
        return a;
    }

    public RequestStatus getRequestStatus() {
        return b;
    }

    public List<Receipt> getReceipts() {
        return c;
    }
}
