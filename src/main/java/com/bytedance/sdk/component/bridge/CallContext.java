package com.bytedance.sdk.component.bridge;

/** What the bridge knows about one call: the method name the page used. */
public class CallContext {

    public final String method;

    public CallContext(String method) {
        this.method = method;
    }
}
