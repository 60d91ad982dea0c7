/*
 * Turns a finished JSON request into exactly one of two subclass callbacks: onDataParsed with a
 * JSONObject, or onErrorMessage with a reason string. onError passes on the text NetErrorUtils
 * builds from the exception. onSuccess rejects a null response, lets the superclass see it, and
 * then either routes through handleResponse (when an HTTP status is available) or goes straight to
 * parseBody. parseBody reads an integer status from the result and decides between passing the
 * whole object, unwrapping a nested object, or reporting an error message.
 */
package com.mbridge.msdk.foundation.same.net.wrapper;

import android.text.TextUtils;

import com.mbridge.msdk.foundation.same.net.BaseRequest;
import com.mbridge.msdk.foundation.same.net.Response;
import com.mbridge.msdk.foundation.same.net.exception.RequestException;
import com.mbridge.msdk.foundation.same.net.utils.NetErrorUtils;
import com.mbridge.msdk.foundation.tools.SDKLog;
import com.unity3d.player.UnityPlayerActivity;

import java.net.HttpURLConnection;

import org.json.JSONObject;

/**
 * 请求结果回调
 */
public abstract class JsonResponseCallback extends BaseRequest<JSONObject> {
    private static final String TAG = "d";

    @Override
    public void onError(RequestException exception) {
        // The numeric code is only logged; the subclass sees just the message text, so network
        // failures and rejected bodies both arrive through onErrorMessage.
        SDKLog.logError(TAG, UnityPlayerActivity.adjustValue("0B021F0E1C220801174E4D4D") + exception.code);
        onErrorMessage(NetErrorUtils.getErrorMessage(exception));
    }

    @Override
    public void onSuccess(Response<JSONObject> response) {
        // 返回结果为空
        if (response == null) {
            onErrorMessage(UnityPlayerActivity.adjustValue("1C151E11010F14005207034D0F1B0D0B"));
            return;
        }

        // The superclass handles the response before any callback fires; a null response returns
        // above and never reaches it.
        super.onSuccess(response);

        boolean hasNetworkResponse = response.networkResponse != null;
        if (hasNetworkResponse) {
            // 204的也认为成功，返回的data为"{}"
            handleResponse(response);
        } else {
            // Without networkResponse there is no status code to inspect, so the body is parsed
            // directly.
            parseBody(response);
        }
    }

    private void handleResponse(Response<JSONObject> response) {
        switch (response.networkResponse.statusCode) {
            // No Content
            case HttpURLConnection.HTTP_NO_CONTENT:
                // HTTP 204 carries no body, so an empty JSONObject is delivered without reading
                // result; every other status falls through to parseBody.
                onDataParsed(new JSONObject());
                return;
            default:
                break;
        }

        // 返回值真正解析，处理data和其他异常
        parseBody(response);
    }

    private void parseBody(Response<JSONObject> response) {
        if (response.result == null) {
            onErrorMessage(UnityPlayerActivity.adjustValue("1C151E11010F1400521C151E140215470C014E1E180D02"));
            return;
        }

        // optInt returns the -9999 default when the field is absent or not numeric, which marks a
        // result with no status wrapper.
        int status = response.result.optInt(UnityPlayerActivity.adjustValue("1D040C151B12"), -9999);
        if (status == -9999) {
            onDataParsed(response.result);
        } else if (status == 1 || status == 200) {
            // Status 1 or 200 unwraps the nested object; optJSONObject returns null when that
            // entry is missing or not an object, so onDataParsed can receive null here.
            onDataParsed(response.result.optJSONObject(UnityPlayerActivity.adjustValue("0A111900")));
        } else {
            String message = response.result.optString(UnityPlayerActivity.adjustValue("03030A"));
            // Any other status, for example 0 or 500, is an error: the result's message string is
            // reported, or a fixed fallback when that string is empty or absent.
            onErrorMessage(TextUtils.isEmpty(message) ? UnityPlayerActivity.adjustValue("0B021F0E1C410A00011D110A044E0814451C1B1C01") : message);
        }
    }

    /**
     * Each onSuccess or onError call ends in exactly one call to this method or to onErrorMessage.
     */
    public abstract void onDataParsed(JSONObject data);

    public abstract void onErrorMessage(String reason);
}
