/*
 * Thin wrappers over Android Log: b, error and logError log at error level, while a and debug log
 * at debug level.
 */
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

/** The SDK's logger. */
public class SDKLog {
    public static void b(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void a(String tag, String msg) {
        // String.valueOf turns a null message into the text "null".
        Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        a(tag, msg);
    }

    public static void error(String tag, String msg) {
        b(tag, String.valueOf(msg));
    }

    public static void logError(String tag, String msg) {
        b(tag, String.valueOf(msg));
    }
}
