package com.mbridge.msdk.foundation.tools;

import android.content.Context;

// Install source of the app.
public class t {
    // Package name of the app that installed this app, or "" when unknown.
    public static String d(Context context) {
        try {
            String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            return installer == null ? "" : installer;
        } catch (Exception e) {
            return "";
        }
    }
}
