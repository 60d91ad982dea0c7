package com.bytedance.sdk.openadsdk.core;

import android.util.Log;

import com.bytedance.sdk.openadsdk.core.model.AdInfo;

import org.json.JSONObject;

/** Reports an ad event: the ad id, tag, code and extra go to the event log. */
public class AdEventReporter {

    static final String TAG = "AdEventReporter";

    public static void report(AdInfo ad, String tag, int code, JSONObject extra) {
        Log.i(TAG, ad.getAdId() + " " + tag + " " + code + " " + extra);
    }
}
