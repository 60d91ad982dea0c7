/*
 * Wires a two-command chain for a user data request and reports to the app only when that chain
 * fails.
 */
package com.amazon.device.iap.internal.a.c;

import com.amazon.device.iap.internal.dispatch.c_2;
import com.amazon.device.iap.model.RequestId;
import com.amazon.device.iap.model.UserDataRequest;
import com.amazon.device.iap.model.UserDataResponse;

/**
 * User data request: the newer command d, falling back to c.
 */
public final class a_2 extends c_2 {
    public a_2(RequestId requestId, UserDataRequest userDataRequest) {
        super(requestId);
        d command = new d(this, userDataRequest);
        // c runs only when d's handler returns false or throws. The request's c() runs only when
        // both fail.
        command.b(new c(this));
        a(command);
    }

    @Override
    public void c() {
        // The failure answer has no user id.
        a(new UserDataResponse(d(), UserDataResponse.RequestStatus.FAILED, null));
    }
}
