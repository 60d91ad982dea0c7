package com.mbridge.msdk.foundation.tools;

import android.util.Log;

import com.mbridge.msdk.MBridgeConstans;

// SDK logger: writes to logcat only while MBridgeConstans.DEBUG is on.
public class SDKLog {
    public static void a(String tag, String msg) {
        debug(tag, msg);
    }

    public static void b(String tag, String msg) {
        error(tag, msg);
    }

    public static void debug(String tag, String msg) {
        if (MBridgeConstans.DEBUG && msg != null) {
            Log.d(tag, msg);
        }
    }

    public static void error(String tag, String msg) {
        if (MBridgeConstans.DEBUG && msg != null) {
            Log.e(tag, msg);
        }
    }

    public static void logError(String tag, String msg) {
        error(tag, msg);
    }
}
