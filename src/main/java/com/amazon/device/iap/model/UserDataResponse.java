package com.amazon.device.iap.model;

public final class UserDataResponse {
    public enum RequestStatus {
        SUCCESSFUL, FAILED
    }

    private final RequestId a;
    private final RequestStatus b;
    private final String c;

    public UserDataResponse(RequestId requestId, RequestStatus status, String userId) {
        a = requestId;
        b = status;
        c = userId;
    }

    public RequestId getRequestId() {
        return a;
    }

    public RequestStatus getRequestStatus() {
        return b;
    }

    public String getUserId() {
        return c;
    }
}
