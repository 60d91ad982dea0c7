/*
 * Chained builder for LicenseResponse. Each setter stores one field and returns this, and a()
 * builds from the current values, so any field left unset is null.
 */
package com.amazon.device.drm.a.c;

import com.amazon.device.drm.model.LicenseResponse;
import com.amazon.device.drm.model.RequestId;

public final class a_2 {
    private RequestId a;
    private LicenseResponse.RequestStatus b;

    public a_2 a(RequestId requestId) {
        a = requestId;
        return this;
    }

    public a_2 a(LicenseResponse.RequestStatus status) {
        b = status;
        return this;
    }

    public LicenseResponse a() {
        return new LicenseResponse(a, b);
    }
}
