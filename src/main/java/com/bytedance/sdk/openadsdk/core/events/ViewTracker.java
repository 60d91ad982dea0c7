package com.bytedance.sdk.openadsdk.core.events;

/** Tracks clicks on ad views under a label. */
public interface ViewTracker {

    void trackClick(String label);
}
