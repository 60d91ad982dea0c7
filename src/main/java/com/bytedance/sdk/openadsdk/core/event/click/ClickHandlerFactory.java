package com.bytedance.sdk.openadsdk.core.event.click;

import android.view.View;

import com.bytedance.sdk.openadsdk.core.model.AdInfo;

import org.json.JSONObject;

public class ClickHandlerFactory {

    /** The click position, source view and extra don't change where the click leads. */
    public static ClickHandler create(float x, float y, boolean fromVideo, AdInfo adInfo, View view, JSONObject extra) {
        return new ClickHandler(adInfo);
    }
}
