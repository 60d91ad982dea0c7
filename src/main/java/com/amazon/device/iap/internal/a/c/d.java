package com.amazon.device.iap.internal.a.c;

import com.amazon.device.iap.internal.dispatch.c_2;
import com.amazon.device.iap.model.UserDataRequest;

/**
 * User data command, newer version; the request (null inside other chains) has no options to send.
 */
public final class d extends c {
    public d(c_2 request, UserDataRequest userDataRequest) {
        super(request, "2.0");
    }
}
