package com.bytedance.sdk.openadsdk.core.event;

import org.json.JSONObject;

/** Hears what the ad page asks for: closing, a click, a report. */
public interface AdEventListener {

    void onClose(JSONObject data);

    void onClick(JSONObject data);

    void onReport(JSONObject data);
}
