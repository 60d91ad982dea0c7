package com.bytedance.sdk.component.adexpress;

/** The size an express ad was rendered at. */
public class ExpressAdSize {
}
