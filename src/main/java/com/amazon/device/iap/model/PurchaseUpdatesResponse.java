/*
 * Answer to a purchase updates request: the request id, a status and the receipts list. The
 * purchase updates command builds it as SUCCESSFUL, with a list that is empty when the store sent
 * no receipts.
 */
package com.amazon.device.iap.model;

import java.util.List;

public final class PurchaseUpdatesResponse {
    public enum RequestStatus {
        SUCCESSFUL, FAILED
    }

    private final RequestId requestId;
    private final RequestStatus status;
    private final List<Receipt> receipts;

    public PurchaseUpdatesResponse(RequestId requestId, RequestStatus status, List<Receipt> receipts) {
        this.requestId = requestId;
        this.status = status;
        this.receipts = receipts;
    }

    public RequestId getRequestId() {
        return requestId;
    }

    public RequestStatus getRequestStatus() {
        return status;
    }

    public List<Receipt> getReceipts() {
        return receipts;
    }
}
