/*
 * Both public methods share one lookup through the controller's context: c reads the network
 * operator and d reads the SIM operator. A missing context, telephony service or value gives an
 * empty string.
 */
package com.mbridge.msdk.foundation.tools;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.mbridge.msdk.foundation.controller.SDKController;

// Mobile operator codes (MCC+MNC) of the network and of the SIM; empty when unknown.
public class f {
    private static String operator(boolean sim) {
        Context context = SDKController.getInstance().getContext();
        TelephonyManager tm = context == null ? null : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String value = tm == null ? null : sim ? tm.getSimOperator() : tm.getNetworkOperator();
        return value == null ? "" : value;
    }

    public static String c() {
        return operator(false);
    }

    public static String d() {
        return operator(true);
    }
}
