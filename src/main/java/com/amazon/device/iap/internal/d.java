package com.amazon.device.iap.internal;

import android.content.Context;

import com.amazon.device.iap.ResponseListener;

/**
 * Holds the app's response listener; registering also initialises the store SDK's core.
 */
public final class d {
    private static ResponseListener listener;

    public static void a(Context context, ResponseListener listener) {
        com.amazon.a.a_2.a(context.getApplicationContext());
        d.listener = listener;
    }

    public static ResponseListener a() {
        return listener;
    }
}
