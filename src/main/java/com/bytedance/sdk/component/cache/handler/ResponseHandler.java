package com.bytedance.sdk.component.cache.handler;

import com.bytedance.sdk.component.cache.request.RequestTask;

/**
 * One step of a request; it names the next step through task.setResult(..), or none to end.
 */
public abstract class ResponseHandler {

    public String getName() {
        return getClass().getSimpleName();
    }

    public abstract void process(RequestTask task);
}
