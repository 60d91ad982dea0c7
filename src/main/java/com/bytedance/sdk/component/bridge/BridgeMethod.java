package com.bytedance.sdk.component.bridge;

/** A method the page can call by name through a {@link Bridge}. */
public abstract class BridgeMethod<P, R> {

    public abstract R invoke(P params, CallContext context) throws Exception;
}
