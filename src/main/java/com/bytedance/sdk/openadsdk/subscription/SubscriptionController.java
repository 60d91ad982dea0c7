package com.bytedance.sdk.openadsdk.subscription;

import android.content.Context;

import org.json.JSONObject;

/** Subscribes ads named in page messages, and unsubscribes, refreshes and clears them. */
public interface SubscriptionController {

    void clearSubscribers();

    void refresh(Context context, JSONObject extra, String materialMeta);

    void handleSubscribe(Context context, JSONObject extra, String materialMeta, int control, boolean autoPause);

    void handleUnsubscribe(JSONObject extra);
}
