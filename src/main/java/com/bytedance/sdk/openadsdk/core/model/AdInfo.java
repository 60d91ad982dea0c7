package com.bytedance.sdk.openadsdk.core.model;

import org.json.JSONObject;

/** One ad as the page and the server describe it. */
public class AdInfo {

    private int renderType = 1;
    private String tag;
    private String expressUrl;
    private String landingUrl;
    private String materialMeta;
    private AdMeta meta;
    private JSONObject extra;
    private int timestamp;

    public static AdInfo create() {
        return new AdInfo();
    }

    /** Reads the ad from its JSON, received now; the meta is left null when the JSON has none. */
    public void parse(JSONObject object) {
        timestamp = (int) (System.currentTimeMillis() / 1000);
        extra = object;
        renderType = object.optInt("render_type", 1);
        tag = object.optString("tag", null);
        expressUrl = object.optString("express_url", null);
        landingUrl = object.optString("landing_url", null);
        JSONObject metaJson = object.optJSONObject("meta");
        meta = metaJson == null ? null : new AdMeta(metaJson.optString("id", null));
    }

    /**
     * When the ad was received, in seconds.
     */
    public int getTimestamp() {
        return timestamp;
    }

    public int getRenderType() {
        return renderType;
    }

    public String getTag() {
        return tag;
    }

    public String getAdId() {
        return meta == null ? null : meta.getId();
    }

    public JSONObject getExtra() {
        return extra;
    }

    /** The share of the ad view, in percent, that must show for it to count as visible. */
    public int getVisibilityConfig() {
        return 50;
    }

    public AdMeta getMeta() {
        return meta;
    }

    public void setMaterialMeta(String materialMeta) {
        this.materialMeta = materialMeta;
    }

    String getExpressUrl() {
        return expressUrl;
    }

    String getLandingUrl() {
        return landingUrl;
    }
}
