package com.bytedance.sdk.openadsdk.utils;

import com.bytedance.sdk.openadsdk.core.model.AdInfo;

public class DeviceInfo {

    public static String getAdTag(AdInfo ad) {
        return ad == null ? null : ad.getTag();
    }

    /** A positive control value names its scene by its number; others have no scene. */
    public static String getSceneName(int control) {
        return control > 0 ? String.valueOf(control) : "";
    }
}
