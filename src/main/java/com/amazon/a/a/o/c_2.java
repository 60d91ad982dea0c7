package com.amazon.a.a.o;

import android.util.Log;

/**
 * Logger of the store SDK's core; a turns on the timing logs.
 */
public class c_2 {
    public static boolean a;
    private final String tag;

    public c_2(String tag) {
        this.tag = tag;
    }

    public void a(String message) {
        Log.d(tag, message);
    }

    public void b(String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
