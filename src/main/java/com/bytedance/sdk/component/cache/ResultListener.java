package com.bytedance.sdk.component.cache;

import com.bytedance.sdk.component.cache.request.ResultBuilder;

/**
 * Receives the answer of a load request: its result, or the error that ended it.
 */
public interface ResultListener {

    void onResult(ResultBuilder result);

    void onError(int code, String message, Throwable error);
}
