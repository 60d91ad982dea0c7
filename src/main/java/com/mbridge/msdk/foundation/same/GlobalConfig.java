package com.mbridge.msdk.foundation.same;

// Values shared by every request.
public class GlobalConfig {
    public static String appKey;
    public static String sameParamValue;
    public static String sharedValue;
    public static String sharedExtra;
    // The settings server's URL, set by the app.
    public static String settingUrl;
}
