package com.mbridge.msdk.foundation.same.net.utils;

import android.text.TextUtils;

import com.mbridge.msdk.foundation.same.net.exception.RequestException;

// Text of a request error for the callbacks.
public class NetErrorUtils {
    // The exception's own message, or its code when it has none.
    public static String getErrorMessage(RequestException exception) {
        if (exception == null) {
            return "";
        }
        String message = exception.getMessage();
        return TextUtils.isEmpty(message) ? String.valueOf(exception.code) : message;
    }
}
