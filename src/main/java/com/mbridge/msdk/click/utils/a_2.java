/*
 * For campaigns whose getTpOffer() is 1, returns whether getFac() is non-zero and reports a
 * metrics event about a URL. The report, built in b, holds an event code, the caller's type value,
 * the URL, the network type and the campaign's ids, and goes to MetricsManager. Other campaigns,
 * and null, give false and no report.
 */
package com.mbridge.msdk.click.utils;

import android.content.Context;
import android.webkit.URLUtil;

import com.mbridge.msdk.foundation.controller.SDKController;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.same.report.metrics.MetricsManager;
import com.mbridge.msdk.foundation.tools.DeviceUtils;
import com.mbridge.msdk.foundation.tools.m0;
import com.mbridge.msdk.foundation.tools.SDKLog;
import com.unity3d.player.UnityPlayerActivity;

import java.io.File;

import org.json.JSONObject;

public class a_2 {
    public static int a = 1;
    public static int b = 2;
    public static int c_3 = 1500;

    /**
     * The report runs before the return, and because b catches every Throwable its outcome never
     * changes the returned value.
     */
    public static boolean a(CampaignEx campaignEx, String url, int i) {
        boolean result = false;
        if (campaignEx != null && campaignEx.getTpOffer() == 1) {
            result = campaignEx.getFac() != 0;
            b(campaignEx, url, i);
        }
        return result;
    }

    private static void b(CampaignEx campaignEx, String url, int i) {
        String empty = UnityPlayerActivity.adjustValue("");
        try {
            Context context = SDKController.getInstance().getContext();
            if (context != null && campaignEx != null) {
                if (URLUtil.isFileUrl(url)) {
                    // Each encoded prefix starts with the next shorter one, so removing the
                    // longest first takes out a full match before a shorter pattern can split it.
                    String path = url.replace(UnityPlayerActivity.adjustValue("08190104544E484A5D"), empty).replace(UnityPlayerActivity.adjustValue("08190104544E484A"), empty).replace(UnityPlayerActivity.adjustValue("08190104544E48"), empty);
                    File file = new File(path);
                    // For an existing file, url is replaced by m0.e of that file. Otherwise the
                    // URL is sent as given.
                    if (file.exists()) {
                        // Only file URLs whose remaining path exists are replaced, so a missing
                        // file still reports the original URL.
                        url = m0.e(file);
                    }
                }
                JSONObject jSONObject = new JSONObject();
                jSONObject.put(UnityPlayerActivity.adjustValue("051514"), "2000109");
                jSONObject.put(UnityPlayerActivity.adjustValue("1A091D04"), i);
                jSONObject.put(UnityPlayerActivity.adjustValue("0604000D"), url);
                jSONObject.put(UnityPlayerActivity.adjustValue("0015191601130C3A06170008"), DeviceUtils.getNetworkType(context));
                jSONObject.put(UnityPlayerActivity.adjustValue("1B1E0415310803"), campaignEx.getCampaignUnitId());
                jSONObject.put(UnityPlayerActivity.adjustValue("1C1909"), campaignEx.getRequestId());
                jSONObject.put(UnityPlayerActivity.adjustValue("1C19093E00"), campaignEx.getRequestIdNotice());
                jSONObject.put(UnityPlayerActivity.adjustValue("0D1909"), campaignEx.getId());
                // The bid key is added only for bidding campaigns, so for other campaigns it is
                // absent rather than zero.
                if (campaignEx.isBidCampaign()) {
                    jSONObject.put(UnityPlayerActivity.adjustValue("0612"), 1);
                }
                MetricsManager.getInstance().report(jSONObject);
            }
        } catch (Throwable th) {
            SDKLog.b(UnityPlayerActivity.adjustValue("2A031D27070D1300003B04040D1D"), th.getMessage());
        }
    }
}
