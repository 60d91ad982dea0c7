package com.amazon.device.iap.internal.a.d;

import com.amazon.a.a.n.a.h;
import com.amazon.d.a.j;
import com.amazon.device.iap.internal.dispatch.c_2;
import com.unity3d.player.UnityPlayerActivity;

import java.util.Set;

/**
 * Tells the store the state of receipts (delivered, or the app's fulfillment result).
 */
public final class b extends h {
    public b(c_2 request, Set<String> receiptIds, String state) {
        super(request, "notify_receipts", "1.0", request.d().toString(), UnityPlayerActivity.adjustValue("5C5E5C5140544955"));
        a("receiptIds", receiptIds);
        a("state", state);
    }

    @Override
    protected boolean b(j reply) {
        return true;
    }
}
