/*
 * Shares one instance that equips a web view with a fresh Bridge on each call. Close, open, reload
 * and report handlers are registered on the bridge against the renderer, and the bridge is then
 * exposed to page scripts under Bridge.NAME.
 */
package com.bytedance.sdk.component.adexpress.bridge;

import com.bytedance.sdk.component.bridge.Bridge;
import com.bytedance.sdk.component.web.SdkWebView;
import com.bytedance.sdk.openadsdk.bridge.handler.CloseHandler;
import com.bytedance.sdk.openadsdk.bridge.handler.OpenHandler;
import com.bytedance.sdk.openadsdk.bridge.handler.ReloadHandler;
import com.bytedance.sdk.openadsdk.bridge.handler.ReportHandler;
import com.bytedance.sdk.openadsdk.core.AdRenderer;

/** Gives a web view a bridge whose methods reach the renderer. */
public class JsBridgeManager {

    private static final JsBridgeManager INSTANCE = new JsBridgeManager();

    public static JsBridgeManager getInstance() {
        return INSTANCE;
    }

    public void register(SdkWebView webView, AdRenderer renderer) {
        Bridge bridge = new Bridge();
        CloseHandler.register(bridge, renderer);
        OpenHandler.register(bridge, renderer);
        ReloadHandler.register(bridge, renderer);
        ReportHandler.register(bridge, renderer);
        // Handlers are registered before this call, so the bridge is complete once page scripts
        // can reach it.
        webView.getWebView().addJavascriptInterface(bridge, Bridge.NAME);
    }
}
