package com.mbridge.msdk.foundation.same.net;

import com.mbridge.msdk.foundation.same.net.exception.RequestException;

// Callback of one network request: started, answered or failed.
public abstract class BaseRequest<T> {
    protected long startTime;
    protected long requestTime;
    protected int savedCount;

    public void onPreExecute() {
        startTime = System.currentTimeMillis();
    }

    public void onSuccess(Response<T> response) {
    }

    public abstract void onError(RequestException exception);

    // Time from onPreExecute to the given moment.
    protected void calcRequestTime(long now) {
        requestTime = now - startTime;
    }

    // Keeps the request time with the number of items it delivered.
    protected void saveRequestTime(int count) {
        savedCount = count;
    }
}
