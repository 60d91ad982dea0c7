package com.bytedance.sdk.component.utils;

import android.util.Log;

public class Logger {

    public static void error(String tag, String message) {
        // String.valueOf logs a null message as the text null.
        Log.e(tag, String.valueOf(message));
    }
}
