package com.bytedance.sdk.openadsdk.core.express.webview;

/** The owner's side of an express ad view's rendering. */
public interface ExpressRenderListener {
}
