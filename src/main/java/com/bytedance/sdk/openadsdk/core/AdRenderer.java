/*
 * Links an ad page to native handling. Calls from the page, such as close, open, reload and
 * report, go to the click handler, the event listener or the web view. sendEvent sends events the
 * other way as JavaScript. Each action checks its target for null, so before setup or after
 * destroy such calls do nothing.
 */
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.component.bridge.Bridge;
import com.bytedance.sdk.component.web.SdkWebView;
import com.bytedance.sdk.openadsdk.core.event.AdEventListener;
import com.bytedance.sdk.openadsdk.core.event.click.ClickHandler;
import com.bytedance.sdk.openadsdk.core.express.webview.ExpressRenderable;
import com.bytedance.sdk.openadsdk.core.model.AdInfo;

import org.json.JSONObject;

/** Runs what the ad page asks for on its web view, and sends events back to the page. */
public class AdRenderer {

    private final Context context;
    private SdkWebView webView;
    private AdInfo adInfo;
    private String tag;
    private String adId;
    private JSONObject extra;
    private ClickHandler clickHandler;
    private ExpressRenderable renderable;
    private AdEventListener adEventListener;

    public AdRenderer(Context context) {
        this.context = context;
    }

    public AdRenderer setWebView(SdkWebView webView) {
        this.webView = webView;
        return this;
    }

    public AdRenderer setAdInfo(AdInfo adInfo) {
        this.adInfo = adInfo;
        return this;
    }

    public AdRenderer setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public AdRenderer setAdId(String adId) {
        this.adId = adId;
        return this;
    }

    public AdRenderer setExtra(JSONObject extra) {
        this.extra = extra;
        return this;
    }

    public AdRenderer setClickHandler(ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
        return this;
    }

    public AdRenderer setRenderable(ExpressRenderable renderable) {
        this.renderable = renderable;
        return this;
    }

    public void setAdEventListener(AdEventListener adEventListener) {
        this.adEventListener = adEventListener;
    }

    /**
     * Sets the view like setWebView but does not return this for chaining.
     */
    public void attachTo(SdkWebView webView) {
        this.webView = webView;
    }

    public void close(JSONObject data) {
        if (adEventListener != null) {
            adEventListener.onClose(data);
        }
    }

    public void open(JSONObject data) {
        // The listener hears of a click only when a click handler is set and its onClick returns
        // true; a false return ends the click there.
        if (clickHandler != null && clickHandler.onClick(context, data) && adEventListener != null) {
            adEventListener.onClick(data);
        }
    }

    public void reload() {
        if (webView != null) {
            webView.getWebView().reload();
        }
    }

    public void report(JSONObject data) {
        if (adEventListener != null) {
            adEventListener.onReport(data);
        }
    }

    /** The page has loaded: the view, hidden until now, shows. */
    public void onPageFinished() {
        if (webView != null) {
            webView.setVisibility(View.VISIBLE);
        }
    }

    /** Calls the page's event function, if it defines one, with the event name and data. */
    public void sendEvent(String event, JSONObject data) {
        if (webView == null) {
            return;
        }
        // For event show and data {"a":1} this builds
        // window.NAMEEvent&&window.NAMEEvent("show",{"a":1}), with Bridge.NAME in place of NAME.
        // The && test keeps a page without the function from throwing. JSONObject.quote escapes
        // the name into a string literal, and the data goes in as its JSON text, so null data
        // becomes null.
        String fn = "window." + Bridge.NAME + "Event";
        webView.getWebView().evaluateJavascript(
                fn + "&&" + fn + "(" + JSONObject.quote(event) + "," + data + ")", null);
    }

    /** Drops the view and listeners; later calls from the page do nothing. */
    public void destroy() {
        // Only the references are dropped; the web view itself is not destroyed here, so its owner
        // still has to release it.
        webView = null;
        adEventListener = null;
        clickHandler = null;
        renderable = null;
    }
}
