package com.amazon.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.amazon.device.drm.a.d_2;
import com.amazon.device.iap.internal.dispatch.IapResponseDispatcher;

/**
 * Hands the store's answers on: licence answers to the licence handler, the others to the
 * purchase dispatcher.
 */
public class ResponseReceiver extends BroadcastReceiver {
    public static final String LICENSE = "com.amazon.device.drm.RESPONSE";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (LICENSE.equals(intent.getAction())) {
            d_2.d().a().a(context, intent);
        } else {
            new IapResponseDispatcher().a(context, intent);
        }
    }
}
