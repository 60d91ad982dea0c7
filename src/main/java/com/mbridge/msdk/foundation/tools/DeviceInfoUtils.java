package com.mbridge.msdk.foundation.tools;

import android.content.Context;
import android.os.Build;

import com.mbridge.msdk.foundation.controller.SDKController;
import com.mbridge.msdk.foundation.controller.authoritycontroller.AuthorityController;

import org.json.JSONObject;

// Device facts for the request parameters.
public class DeviceInfoUtils {
    public static int getNetworkType() {
        Context context = SDKController.getInstance().getContext();
        return context == null ? 0 : DeviceUtils.getNetworkType(context);
    }

    public static float getScreenDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int getOsVersionCode() {
        return Build.VERSION.SDK_INT;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    // The info encoded for transport; "" for none.
    public static String formatInfo(JSONObject info) {
        return info == null ? "" : EncodeUtils.encode(info.toString());
    }

    // The configuration's orientation code, or null without a context.
    public static String getOrientation(Context context) {
        return context == null ? null : String.valueOf(context.getResources().getConfiguration().orientation);
    }

    public static String getUserAgent(Context context) {
        return DeviceUtils.getUserAgent();
    }

    // Null when the SDK has no context or the package can't be looked up.
    public static String getAppVersionName() {
        Context context = SDKController.getInstance().getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return null;
        }
    }

    public static String getHardwareId() {
        return Build.HARDWARE;
    }

    public static String getSystemInfo(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL + " " + Build.VERSION.RELEASE;
    }

    public static String encryptInfo(String info, Context context) {
        return EncodeUtils.encode(info);
    }

    // No age is set in this app: -1 means unknown.
    public static int getAge() {
        return -1;
    }

    public static int getCoppaFlag() {
        return AuthorityController.getInstance().getCoppa();
    }
}
