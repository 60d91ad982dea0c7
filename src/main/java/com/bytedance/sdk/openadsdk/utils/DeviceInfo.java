package com.bytedance.sdk.openadsdk.utils;

import android.content.Context;
import android.provider.Settings;

import com.bytedance.sdk.openadsdk.core.AppContextHolder;
import com.bytedance.sdk.openadsdk.core.model.AdInfo;

/**
 * Device and ad facts the SDK reports.
 */
public class DeviceInfo {
    public static String getDeviceId() {
        Context context = AppContextHolder.getContext();
        return context == null ? null : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getAdTag(AdInfo ad) {
        return ad == null ? null : ad.getTag();
    }

    /** A positive control value names its scene by its number; others have no scene. */
    public static String getSceneName(int control) {
        return control > 0 ? String.valueOf(control) : "";
    }
}
