package com.mbridge.msdk.foundation.tools;

import android.util.Log;

/** The SDK's logger. */
public class SDKLog {
    public static void b(String tag, String msg) {
        Log.e(tag, msg);
    }
}
