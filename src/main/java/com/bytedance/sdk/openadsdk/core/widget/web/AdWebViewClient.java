/*
 * Forwards each finished page load to the renderer after the default handling runs. It fires again
 * for every later page the web view finishes, so the renderer may hear it more than once.
 */
package com.bytedance.sdk.openadsdk.core.widget.web;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bytedance.sdk.openadsdk.core.AdRenderer;

import org.json.JSONObject;

/** Tells the renderer when the ad page has loaded. */
public class AdWebViewClient extends WebViewClient {

    private final AdRenderer renderer;

    public AdWebViewClient(Context context, AdRenderer renderer, String tag, JSONObject extra, boolean preload) {
        this.renderer = renderer;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        renderer.onPageFinished();
    }
}
