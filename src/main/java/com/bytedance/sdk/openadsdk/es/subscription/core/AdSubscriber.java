package com.bytedance.sdk.openadsdk.es.subscription.core;

import com.bytedance.sdk.openadsdk.core.AdEventReporter;
import com.bytedance.sdk.openadsdk.core.model.AdInfo;

/** Keeps one ad subscribed in a scene; a refresh reports the ad again under that scene. */
public class AdSubscriber {

    static final int CODE_REFRESH = 2;

    private final AdInfo ad;
    private final String scene;
    private boolean enabled;

    AdSubscriber(AdInfo ad, String scene) {
        this.ad = ad;
        this.scene = scene;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void refresh() {
        AdEventReporter.report(ad, scene, CODE_REFRESH, null);
    }
}
