/*
 * Wraps the text id of a licence request; toString returns that text unchanged.
 */
package com.amazon.device.drm.model;

import java.util.UUID;

public final class RequestId {
    private final String a;

    public RequestId() {
        this(UUID.randomUUID().toString());
    }

    private RequestId(String id) {
        a = id;
    }

    /**
     * Wraps existing text as is, while the public constructor makes a fresh random UUID.
     */
    public static RequestId fromString(String id) {
        return new RequestId(id);
    }

    @Override
    public String toString() {
        return a;
    }
}
