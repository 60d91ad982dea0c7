package com.bytedance.sdk.openadsdk.core;

import android.content.Context;

/**
 * The application context behind a context (null stays null).
 */
public class SdkContextHelper {
    public static Context wrap(Context context) {
        return context == null ? null : context.getApplicationContext();
    }
}
