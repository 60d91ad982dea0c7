/*
 * Shows an express ad page in a web view whose URL comes from the ad info, and exposes it through
 * render callbacks. The constructor only computes the URL. create() builds the web view, then a
 * renderer bound to it, then the view's clients and JS bridge. It also starts a visibility
 * observer that pushes visible and invisible events to the page through the renderer. load() loads
 * the URL, and destroy() tears down the renderer and detaches and releases the view; create() must
 * run before load(), sendVisibility() or setAdEventListener() can act.
 */
package com.bytedance.sdk.openadsdk.core.express.webview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import com.bytedance.sdk.component.web.SdkWebView;
import com.bytedance.sdk.component.adexpress.ExpressAdSize;
import com.bytedance.sdk.component.adexpress.callback.ExpressViewCallback;
import com.bytedance.sdk.component.adexpress.callback.CloseButtonInfo;
import com.bytedance.sdk.openadsdk.core.model.AdUrlHelper;
import com.bytedance.sdk.openadsdk.core.model.AdInfo;
import com.bytedance.sdk.openadsdk.core.AdRenderer;
import com.bytedance.sdk.openadsdk.core.event.AdEventListener;
import com.bytedance.sdk.openadsdk.core.event.click.ClickHandlerFactory;
import com.bytedance.sdk.openadsdk.core.widget.web.AdWebChromeClient;
import com.bytedance.sdk.openadsdk.core.widget.web.AdWebViewClient;
import com.bytedance.sdk.openadsdk.utils.ViewVisibilityUtils;
import com.bytedance.sdk.openadsdk.utils.WebUtils;
import com.unity3d.player.UnityPlayerActivity;

import org.json.JSONObject;

public class ExpressWebController implements ExpressViewCallback, ExpressRenderable {

  private Context context;
  /**
   * 外层控制
   */
  private ExpressRenderListener callback;
  /**
   * 广告信息
   */
  private AdInfo adInfo;
  /**
   * 渲染器
   */
  private AdRenderer renderer;
  private SdkWebView webView;
  private String url;

  /**
   * The default 1 is replaced in the constructor by the ad's render type.
   */
  private int renderType = 1;

  public ExpressWebController(Context context, AdInfo adInfo) {
    this.context = context;
    this.adInfo = adInfo;
    renderType = adInfo.getRenderType();
    // The flag passed to getUrl is true only when the render type is 1; a render type of 2, for
    // example, passes false.
    url = AdUrlHelper.of(this.adInfo).getUrl(renderType == 1);
  }

  private void setupWebView(){
    // The view starts transparent and GONE, and load() keeps it GONE when there is no URL.
    webView.setBackgroundColor(0);
    webView.setBackgroundResource(android.R.color.transparent);
    webView.setVisibility(View.GONE);
    applyWebSettings(webView);

    if (adInfo != null) {
      webView.setWebViewClient(
              new AdWebViewClient(
                      context,
                      renderer,
                      adInfo.getTag(),
                      null,
                      false)
      );
    }
    // The renderer must already exist here, which is why create() builds it before calling this
    // method; the bridge and the chrome client both receive it.
    com.bytedance.sdk.component.adexpress.bridge.JsBridgeManager.getInstance().register(webView, renderer);
    webView.setWebChromeClient(new AdWebChromeClient(renderer));
  }

  private void applyWebSettings(SdkWebView webView){
    if (webView == null) return;
    // Every setting sits in one try block, so if any call throws, the later settings are skipped
    // and no error surfaces.
    try {
      com.bytedance.sdk.openadsdk.core.widget.web.WebSettingsHelper.with(context).setEnabled(false).apply(webView.getWebView());
      webView.setVerticalScrollBarEnabled(false);
      webView.setHorizontalScrollBarEnabled(false);
      com.bytedance.sdk.openadsdk.core.widget.web.WebSettingsHelper.configure(webView);
      webView.initSettings();
      webView.setUserAgentString(WebUtils.getUserAgent(webView.getWebView(), 7206));
      // The page gets JavaScript, DOM storage and database support, while file access is off and
      // mixed HTTP content on an HTTPS page is never allowed.
      webView.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
      webView.setJavaScriptEnabled(true);
      webView.setJavaScriptCanOpenWindowsAutomatically(true);
      webView.setDomStorageEnabled(true);
      webView.setDatabaseEnabled(true);
      webView.setAllowFileAccess(false);
      webView.setSupportZoom(true);
      webView.setBuiltInZoomControls(true);
      webView.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
      webView.setUseWideViewPort(true);
      webView.setCacheMode(WebSettings.LOAD_DEFAULT);
    } catch (Exception ignore) {
    }
  }

  /**
   * Binds the renderer to the web view and copies the ad's tag, id and extra into it. The click
   * handler is built with zero coordinates, and setRenderable(this) lets the renderer call back
   * into this controller.
   */
  private void createRenderer(){
    // 创建渲染器
    renderer = new AdRenderer(context);
    // 添加视图
    renderer.setWebView(webView)
            .setAdInfo(adInfo)
            .setTag(adInfo.getTag())
            .setAdId(adInfo.getAdId())
            .setExtra(adInfo.getExtra())
            .setClickHandler(ClickHandlerFactory.create(
                    0.0F, 0.0F, false, adInfo, null, null))
            .setRenderable(this)
            .attachTo(webView);
  }

  public AdRenderer getRenderer() {
    return renderer;
  }

  @Override
  public void destroy() {
    // The renderer is destroyed first and nulled, so getRenderer returns null afterwards. The view
    // is then removed from its parent before release, and any Throwable is swallowed.
    if (renderer != null) {
      renderer.destroy();
    }
    renderer = null;
    try {
      if (webView != null) {
        final ViewGroup parent = (ViewGroup) webView.getParent();
        if (parent != null) {
          parent.removeView(webView);
        }
        webView.release();
      }
    } catch (Throwable ignored) {

    }
  }

  @Override
  public void create() {
    // Order matters: the web view comes first, then the renderer bound to it, then the setup that
    // hands the renderer to the clients and bridge.
    webView = new SdkWebView(context);
    createRenderer();
    setupWebView();

    // Each visibility change reported by the observer is forwarded to the page through
    // sendVisibility, which uses the renderer created above.
    ViewVisibilityUtils.observe(webView, false, adInfo.getVisibilityConfig(), false, new ViewVisibilityUtils.VisibilityCallback() {
      @Override
      public void onVisible() {
        sendVisibility(true);
      }

      @Override
      public void onInvisible() {
        sendVisibility(false);
      }

      @Override
      public void onVisibilityChanged(boolean visible) {
        sendVisibility(visible);
      }

      @Override
      public void onViewVisibilityChanged(View view, boolean visible) {

      }
    } ,null);
  }

  @Override
  public void setCloseButtonInfo(CloseButtonInfo closeButtonInfo) {

  }

  @Override
  public void setRenderListener(ExpressRenderListener callback) {
    this.callback = callback;
  }

  @Override
  public void onRenderSuccess(View rootView, int videoWidth, ExpressAdSize adSize) {

  }

  @Override
  public void setAdEventListener(AdEventListener listener) {
    // Before create() the renderer is null, so a listener set then is dropped rather than kept.
    if(renderer != null){
      renderer.setAdEventListener(listener);
    }
  }

  @Override
  public View getView() {
    return getWebView();
  }



  @Override
  public void load() {

    // 检查 URL 如果为空，不加载。
    if (TextUtils.isEmpty(url)){
      webView.setVisibility(View.GONE);
      return;
    }

    // 加载 URL
    webView.loadUrl(url);

  }

  public void sendVisibility(boolean visible){
    JSONObject data = new JSONObject();
    try {
      // Visible maps to 0 and hidden to 1, so onInvisible sends 1. If put fails, the event is
      // still sent with an empty object.
      data.put(UnityPlayerActivity.adjustValue("18191E080C0D0236060F0408"),visible?0:1);
    } catch (Exception e) {
        e.getMessage();
    }
    renderer.sendEvent(UnityPlayerActivity.adjustValue("18191E080C0D0236060F0408220600090217"),data);
  }

  public SdkWebView getWebView() {
    return webView;
  }
}
