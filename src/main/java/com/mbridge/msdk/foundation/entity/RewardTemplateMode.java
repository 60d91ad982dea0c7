package com.mbridge.msdk.foundation.entity;

// The reward template of a campaign: e() is the template's URL.
public class RewardTemplateMode {
    private final String url;

    public RewardTemplateMode(String url) {
        this.url = url;
    }

    public String e() {
        return url;
    }
}
