package com.bytedance.sdk.component.adexpress.callback;

/** How an express ad shows its close button. */
public class CloseButtonInfo {
}
