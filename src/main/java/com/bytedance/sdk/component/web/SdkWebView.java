/*
 * Wraps one WebView that fills the frame and passes client, loading and settings calls through to
 * it. The settings setters need initSettings to run first. Until it runs, the stored settings
 * reference is null and any setter throws a NullPointerException.
 */
package com.bytedance.sdk.component.web;

import android.content.Context;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

/** A frame holding one Android WebView; the settings setters act on that view's settings. */
public class SdkWebView extends FrameLayout {

    private final WebView webView;
    /**
     * Filled by initSettings with the wrapped view's own settings object, so each setter changes
     * that view directly.
     */
    private WebSettings settings;

    public SdkWebView(Context context) {
        super(context);
        webView = new WebView(context);
        // MATCH_PARENT in both directions makes the web view fill the whole frame.
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Gives direct access for calls this class does not wrap, such as reload or
     * evaluateJavascript.
     */
    public WebView getWebView() {
        return webView;
    }

    public void initSettings() {
        settings = webView.getSettings();
    }

    public void setWebViewClient(WebViewClient client) {
        webView.setWebViewClient(client);
    }

    public void setWebChromeClient(WebChromeClient client) {
        webView.setWebChromeClient(client);
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public void setUserAgentString(String userAgent) {
        settings.setUserAgentString(userAgent);
    }

    /**
     * Takes one of the WebSettings MIXED_CONTENT_ mode constants.
     */
    public void setMixedContentMode(int mode) {
        settings.setMixedContentMode(mode);
    }

    public void setJavaScriptEnabled(boolean enabled) {
        settings.setJavaScriptEnabled(enabled);
    }

    public void setJavaScriptCanOpenWindowsAutomatically(boolean enabled) {
        settings.setJavaScriptCanOpenWindowsAutomatically(enabled);
    }

    public void setDomStorageEnabled(boolean enabled) {
        settings.setDomStorageEnabled(enabled);
    }

    public void setDatabaseEnabled(boolean enabled) {
        settings.setDatabaseEnabled(enabled);
    }

    public void setAllowFileAccess(boolean enabled) {
        settings.setAllowFileAccess(enabled);
    }

    public void setSupportZoom(boolean enabled) {
        settings.setSupportZoom(enabled);
    }

    public void setBuiltInZoomControls(boolean enabled) {
        settings.setBuiltInZoomControls(enabled);
    }

    public void setLayoutAlgorithm(WebSettings.LayoutAlgorithm algorithm) {
        settings.setLayoutAlgorithm(algorithm);
    }

    public void setUseWideViewPort(boolean enabled) {
        settings.setUseWideViewPort(enabled);
    }

    /**
     * Takes one of the WebSettings LOAD_ cache-mode constants, such as LOAD_DEFAULT.
     */
    public void setCacheMode(int mode) {
        settings.setCacheMode(mode);
    }

    /** Frees the inner web view; this frame can't load again afterwards. */
    public void release() {
        // The view is detached from the frame before destroy, because a WebView must not stay in
        // the layout once it is destroyed.
        removeView(webView);
        webView.destroy();
    }
}
