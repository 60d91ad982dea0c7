package com.bytedance.sdk.openadsdk.core;

import android.content.Context;

/**
 * The application context, set when the host provider starts.
 */
public class AppContextHolder {
    private static volatile Context context;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context value) {
        context = value;
    }
}
