package com.bytedance.sdk.openadsdk.core.model;

public class AdInfo {

    private int timestamp;

    /**
     * When the ad was received, in seconds.
     */
    public int getTimestamp() {
        return timestamp;
    }
}
