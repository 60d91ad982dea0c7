/*
 * Turns a page script's request to close its window into a call to the renderer's close, passing
 * null instead of a JSON object as the close data.
 */
package com.bytedance.sdk.openadsdk.core.widget.web;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.bytedance.sdk.openadsdk.core.AdRenderer;

/** A page closing its window closes the ad. */
public class AdWebChromeClient extends WebChromeClient {

    private final AdRenderer renderer;

    public AdWebChromeClient(AdRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void onCloseWindow(WebView window) {
        renderer.close(null);
    }
}
