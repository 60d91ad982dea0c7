package com.bytedance.sdk.component.MY.IlO.IlO.IlO;

import com.bytedance.sdk.component.MY.IlO.MY_2;
import com.bytedance.sdk.component.MY.IlO.rp;

/**
 * A request with the dispatcher it is queued on.
 */
public class MY implements MY_2 {
    private final rp request;
    private final com.bytedance.sdk.component.MY.IlO.tV dispatcher;

    public MY(rp request, com.bytedance.sdk.component.MY.IlO.tV dispatcher) {
        this.request = request;
        this.dispatcher = dispatcher;
    }
}
