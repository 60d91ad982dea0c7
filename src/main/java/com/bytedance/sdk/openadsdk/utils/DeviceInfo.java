package com.bytedance.sdk.openadsdk.utils;

import android.content.Context;
import android.provider.Settings;

import com.bytedance.sdk.openadsdk.core.AppContextHolder;

/**
 * Device facts the SDK reports.
 */
public class DeviceInfo {
    public static String getDeviceId() {
        Context context = AppContextHolder.getContext();
        return context == null ? null : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
