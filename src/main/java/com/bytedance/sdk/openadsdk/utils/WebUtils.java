package com.bytedance.sdk.openadsdk.utils;

import android.webkit.WebView;

public class WebUtils {

    /** The web view's own user agent with the SDK version code added. */
    public static String getUserAgent(WebView webView, int versionCode) {
        return webView.getSettings().getUserAgentString() + " sdk/" + versionCode;
    }
}
