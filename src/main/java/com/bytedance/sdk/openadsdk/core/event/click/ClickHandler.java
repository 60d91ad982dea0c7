package com.bytedance.sdk.openadsdk.core.event.click;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.core.model.AdInfo;
import com.bytedance.sdk.openadsdk.core.model.AdUrlHelper;

import org.json.JSONObject;

/** Opens the page a click asks for, or the ad's landing page. */
public class ClickHandler {

    private final AdInfo adInfo;

    ClickHandler(AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    /** Returns false when there is no URL to open. */
    public boolean onClick(Context context, JSONObject data) {
        String url = data == null ? null : data.optString("url", null);
        if (TextUtils.isEmpty(url) && adInfo != null) {
            url = AdUrlHelper.of(adInfo).getUrl(false);
        }
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }
}
