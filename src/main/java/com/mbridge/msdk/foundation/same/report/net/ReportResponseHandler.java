/*
 * Adapts BaseRequest<String> callbacks to two abstract hooks. onError logs the exception's code,
 * turns the exception into a message with NetErrorUtils and passes it to onErrorMessage. onSuccess
 * passes the response's result body to onResultBody.
 */
package com.mbridge.msdk.foundation.same.report.net;

import com.mbridge.msdk.foundation.same.net.BaseRequest;
import com.mbridge.msdk.foundation.same.net.Response;
import com.mbridge.msdk.foundation.same.net.exception.RequestException;
import com.mbridge.msdk.foundation.same.net.utils.NetErrorUtils;
import com.mbridge.msdk.foundation.tools.SDKLog;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ReportResponseHandler extends BaseRequest<String> {
    private static final String TAG = "b";

    @Override
    public void onError(RequestException requestException) {
        // Reads requestException.code directly, so a null exception throws here before
        // onErrorMessage is reached.
        SDKLog.error(TAG, new StringBuilder(UnityPlayerActivity.adjustValue("0B021F0E1C220801174E4D4D")).append(requestException.code).toString());
        onErrorMessage(NetErrorUtils.getErrorMessage(requestException));
    }

    @Override
    public void onSuccess(Response<String> response) {
        // A null response calls neither hook, so the subclass gets no callback for that request.
        if (response != null) {
            onResultBody(response.result);
        }
    }

    public abstract void onErrorMessage(String message);

    public abstract void onResultBody(String body);
}
