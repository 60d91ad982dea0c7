package com.mbridge.msdk.foundation.tools;

import android.content.Context;

import com.mbridge.msdk.foundation.entity.CampaignEx;

// Per-unit values sent with ad requests, and campaign checks for reports.
public class t0 {
    private static final String PREFS = "ad_unit_values";

    // The value stored on the device for the unit, or an empty text.
    public static String a(Context context, String unitId) {
        if (context == null || unitId == null) {
            return "";
        }
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(unitId, "");
    }

    // Whether the campaign carries a real-time insert type.
    public static boolean c(CampaignEx campaign) {
        return campaign != null && campaign.getRtinsType() != 0;
    }
}
