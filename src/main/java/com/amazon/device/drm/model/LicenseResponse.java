/*
 * Immutable result of a licence command: the request id it answers and a status of NOT_LICENSED or
 * UNKNOWN_ERROR, both fixed at construction.
 */
package com.amazon.device.drm.model;

public final class LicenseResponse {
    public enum RequestStatus {
        NOT_LICENSED, UNKNOWN_ERROR
    }

    private final RequestId a;
    private final RequestStatus b;

    public LicenseResponse(RequestId requestId, RequestStatus status) {
        a = requestId;
        b = status;
    }

    public RequestId getRequestId() {
        return a;
    }

    public RequestStatus getRequestStatus() {
        return b;
    }
}
