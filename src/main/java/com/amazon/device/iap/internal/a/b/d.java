package com.amazon.device.iap.internal.a.b;

import com.amazon.device.iap.internal.dispatch.c_2;

/**
 * Purchase updates command, newer version.
 */
public final class d extends c {
    public d(c_2 request, boolean reset) {
        super(request, reset, "2.0");
    }
}
