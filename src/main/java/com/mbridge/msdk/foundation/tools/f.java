package com.mbridge.msdk.foundation.tools;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.mbridge.msdk.foundation.controller.SDKController;

// Mobile operator codes (MCC+MNC) of the network and of the SIM; empty when unknown.
public class f {
    private static TelephonyManager telephony() {
        Context context = SDKController.getInstance().getContext();
        return context == null ? null : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public static String c() {
        TelephonyManager tm = telephony();
        String value = tm == null ? null : tm.getNetworkOperator();
        return value == null ? "" : value;
    }

    public static String d() {
        TelephonyManager tm = telephony();
        String value = tm == null ? null : tm.getSimOperator();
        return value == null ? "" : value;
    }
}
