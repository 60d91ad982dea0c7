package com.bytedance.sdk.openadsdk.core.model;

/** Picks an ad's URL: its express page or its landing page. */
public class AdUrlHelper {

    private final AdInfo adInfo;

    private AdUrlHelper(AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public static AdUrlHelper of(AdInfo adInfo) {
        return new AdUrlHelper(adInfo);
    }

    public String getUrl(boolean express) {
        return express ? adInfo.getExpressUrl() : adInfo.getLandingUrl();
    }
}
