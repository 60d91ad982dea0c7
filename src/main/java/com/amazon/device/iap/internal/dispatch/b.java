package com.amazon.device.iap.internal.dispatch;

/**
 * Holds the response a request's commands leave for it.
 */
public final class b {
    private volatile Object a;

    public void a(Object response) {
        a = response;
    }

    public Object b() {
        return a;
    }
}
