package com.bytedance.sdk.openadsdk.core.widget.web;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.bytedance.sdk.component.web.SdkWebView;

/** Common web view settings: saved form data and content access follow the enabled flag. */
public class WebSettingsHelper {

    private boolean enabled = true;

    public static WebSettingsHelper with(Context context) {
        return new WebSettingsHelper();
    }

    public WebSettingsHelper setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public void apply(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setSaveFormData(enabled);
        settings.setAllowContentAccess(enabled);
    }

    /** The inner web view gets a transparent background like its frame. */
    public static void configure(SdkWebView webView) {
        webView.getWebView().setBackgroundColor(0);
    }
}
