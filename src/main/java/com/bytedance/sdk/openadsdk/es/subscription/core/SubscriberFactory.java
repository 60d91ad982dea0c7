/*
 * Builds a subscriber for an ad in a scene; the subscriber starts with enabled false until
 * setEnabled is called.
 */
package com.bytedance.sdk.openadsdk.es.subscription.core;

import android.content.Context;

import com.bytedance.sdk.openadsdk.core.model.AdInfo;

public class SubscriberFactory {

    public static AdSubscriber create(Context context, AdInfo ad, String scene) {
        return new AdSubscriber(ad, scene);
    }
}
