package com.bytedance.sdk.openadsdk.core.express.webview;

import android.view.View;

import com.bytedance.sdk.openadsdk.core.event.AdEventListener;

/** An express ad view: created, loaded and destroyed by its owner. */
public interface ExpressRenderable {

  void create();

  void load();

  void destroy();

  View getView();

  void setRenderListener(ExpressRenderListener callback);

  void setAdEventListener(AdEventListener listener);
}
