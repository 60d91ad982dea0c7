package com.mbridge.msdk.foundation.same;

import android.net.Uri;
import android.text.TextUtils;

import com.mbridge.msdk.foundation.entity.CampaignEx;

// Template values of a campaign, read from its template URL.
public class d {
    // The template URL's completeness flag (its cmpt parameter), or -1 when there is none.
    public static int a(CampaignEx campaign, String templateUrl) {
        if (campaign == null || TextUtils.isEmpty(templateUrl)) {
            return -1;
        }
        try {
            String value = Uri.parse(templateUrl).getQueryParameter("cmpt");
            return TextUtils.isEmpty(value) ? -1 : Integer.parseInt(value.trim());
        } catch (Exception e) {
            return -1;
        }
    }
}
