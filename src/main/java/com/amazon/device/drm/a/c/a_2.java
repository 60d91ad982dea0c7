package com.amazon.device.drm.a.c;

import com.amazon.device.drm.model.LicenseResponse;
import com.amazon.device.drm.model.RequestId;

public final class a_2 {
    private RequestId requestId;
    private LicenseResponse.RequestStatus status;

    public a_2 a(RequestId requestId) {
        this.requestId = requestId;
        return this;
    }

    public a_2 a(LicenseResponse.RequestStatus status) {
        this.status = status;
        return this;
    }

    public LicenseResponse a() {
        return new LicenseResponse(requestId, status);
    }
}
