package com.mbridge.msdk.foundation.same.buffer;

import android.content.Context;

import com.mbridge.msdk.foundation.controller.SDKController;

// Buffered values of a unit for one ad type, kept on the device.
public class b {
    private static final String PREFS = "ad_buffer";

    // The value stored for the unit and ad type, or an empty text.
    public static String a(String unitId, String adType) {
        Context context = SDKController.getInstance().getContext();
        if (context == null) {
            return "";
        }
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(adType + "_" + unitId, "");
    }
}
