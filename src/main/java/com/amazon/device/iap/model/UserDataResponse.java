/*
 * Carries the outcome of a user data request: the id that ties it to its request, a SUCCESSFUL or
 * FAILED status, and the user id. All three are fixed at construction and stored as given with no
 * checks, so any may be null.
 */
package com.amazon.device.iap.model;

public final class UserDataResponse {
    public enum RequestStatus {
        SUCCESSFUL, FAILED
    }

    private final RequestId requestId;
    private final RequestStatus status;
    private final String userId;

    public UserDataResponse(RequestId requestId, RequestStatus status, String userId) {
        this.requestId = requestId;
        this.status = status;
        this.userId = userId;
    }

    public RequestId getRequestId() {
        return requestId;
    }

    public RequestStatus getRequestStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }
}
