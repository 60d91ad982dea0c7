/*
 * Wrappers over Android Log: a logs at debug level, b at error level.
 */
package com.amazon.device.drm.a.e;

import android.util.Log;

public final class b {
    public static void a(String tag, String message) {
        Log.d(tag, message);
    }

    public static void b(String tag, String message) {
        Log.e(tag, message);
    }
}
