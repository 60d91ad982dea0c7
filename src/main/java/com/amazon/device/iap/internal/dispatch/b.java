package com.amazon.device.iap.internal.dispatch;

/**
 * Holds the response a request's commands leave for it.
 */
public final class b {
    private volatile Object response;

    public void a(Object response) {
        this.response = response;
    }

    public Object b() {
        return response;
    }
}
