/*
 * Wraps a request id string: the public constructor draws a random UUID, while fromString keeps
 * any given text, null included.
 */
package com.amazon.device.iap.model;

import java.util.UUID;

public final class RequestId {
    private final String id;

    public RequestId() {
        this(UUID.randomUUID().toString());
    }

    private RequestId(String id) {
        this.id = id;
    }

    public static RequestId fromString(String id) {
        return new RequestId(id);
    }

    @Override
    public String toString() {
        return id;
    }
}
