/*
 * Base for requests built on a SKU set: it passes the handler's request id and fixed encoded
 * values to the parent request, keeps the SKUs in c for subclasses, and attaches them to the
 * request.
 */
package com.amazon.device.iap.internal.a.a;

import com.amazon.a.a.n.a.h;
import com.amazon.device.iap.internal.dispatch.c_2;
import com.unity3d.player.UnityPlayerActivity;

import java.util.Set;

abstract class a_2 extends h {
    protected static final String b_5 = "getItem_data";
    protected final Set<String> c;

    a_2(c_2 requestHandler, String version, Set<String> skus) {
        super(requestHandler, UnityPlayerActivity.adjustValue("091519281A040A3A160F040C"), version, requestHandler.d().toString(), UnityPlayerActivity.adjustValue("5C5E5C5140544955"));
        this.c = skus;
        a(UnityPlayerActivity.adjustValue("1D1B1812"), skus);
    }
}
