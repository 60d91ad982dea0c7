package com.bytedance.sdk.component.bridge;

/** What the bridge hands a method along with one call from the page. */
public class CallContext {
}
