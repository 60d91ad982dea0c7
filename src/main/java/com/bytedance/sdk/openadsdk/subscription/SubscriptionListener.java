package com.bytedance.sdk.openadsdk.subscription;

import org.json.JSONObject;

/** Hears the subscription events, by name. */
public interface SubscriptionListener {

    void onEvent(String name, JSONObject data);
}
