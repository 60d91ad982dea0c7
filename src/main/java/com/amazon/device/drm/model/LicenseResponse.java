package com.amazon.device.drm.model;

public final class LicenseResponse {
    public enum RequestStatus {
        NOT_LICENSED, UNKNOWN_ERROR
    }

    private final RequestId requestId;
    private final RequestStatus status;

    public LicenseResponse(RequestId requestId, RequestStatus status) {
        this.requestId = requestId;
        this.status = status;
    }

    public RequestId getRequestId() {
        return requestId;
    }

    public RequestStatus getRequestStatus() {
        return status;
    }
}
