package com.bytedance.sdk.openadsdk.core.events.url;

/** The macros a tracking URL template can hold. */
public enum MacroType {
    CACHEBUSTING,
    CONTENTPLAYHEAD,
    ERRORCODE,
    ASSETURI
}
