package com.amazon.device.iap.internal;

import android.content.Context;

import com.amazon.device.iap.ResponseListener;

/**
 * Holds the app's response listener; registering also initialises the store SDK's core.
 */
public final class d {
    private static ResponseListener a;

    public static void a(Context context, ResponseListener listener) {
        com.amazon.a.a_2.a(context.getApplicationContext());
        a = listener;
    }

    public static ResponseListener a() {
        return a;
    }
}
