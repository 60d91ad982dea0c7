/*
 * Adds one parameter to a RequestParams and does nothing when the params object is null.
 */
package com.mbridge.msdk.foundation.same.net.utils;

import com.mbridge.msdk.foundation.same.net.wrapper.RequestParams;

// Puts one request parameter.
public class b {
    public static void a(RequestParams params, String key, String value) {
        if (params != null) {
            params.putParam(key, value);
        }
    }
}
