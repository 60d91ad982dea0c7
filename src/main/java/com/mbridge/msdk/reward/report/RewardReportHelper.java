/*
 * Builds and sends one metrics event for a campaign in a reward unit, and separately dispatches
 * several groups of stored report records read from the local database. reportCampaignEvent fills
 * a JSONObject from the campaign, the device network type and the unit id, then hands it to the
 * MetricsManager singleton. clearStoredReports opens a database helper from the context, reads
 * lists by key and passes each list to a different static method of o. Both methods catch their
 * own failures and log only the message, so callers never receive an exception.
 */
package com.mbridge.msdk.reward.report;

import android.content.Context;
import android.text.TextUtils;

import com.mbridge.msdk.foundation.db.g;
import com.mbridge.msdk.foundation.db.n;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.entity.m;
import com.mbridge.msdk.foundation.same.d;
import com.mbridge.msdk.foundation.same.report.metrics.MetricsManager;
import com.mbridge.msdk.foundation.same.report.o;
import com.mbridge.msdk.foundation.tools.DeviceUtils;
import com.mbridge.msdk.foundation.tools.SDKLog;
import com.mbridge.msdk.foundation.tools.t0;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import org.json.JSONObject;

public class RewardReportHelper {
    /**
     * Nothing is reported when the context or campaign is null, or the unit id is null or empty
     * (TextUtils.isEmpty covers both cases).
     */
    public static void reportCampaignEvent(Context context, CampaignEx campaignEx, String unitId) {
        try {
            if (context == null || campaignEx == null || TextUtils.isEmpty(unitId)) {
                return;
            }
            JSONObject jsonObject = new JSONObject();
            
            // The event code is the fixed string "2000048", and the timestamp is taken in
            // milliseconds when the event is built.
            jsonObject.put(UnityPlayerActivity.adjustValue("051514"), "2000048");
            jsonObject.put(UnityPlayerActivity.adjustValue("1D04"), System.currentTimeMillis());
            jsonObject.put(UnityPlayerActivity.adjustValue("0D1909"), campaignEx.getId());
            jsonObject.put(UnityPlayerActivity.adjustValue("0015191601130C3A06170008"), DeviceUtils.getNetworkType(context));
            jsonObject.put(UnityPlayerActivity.adjustValue("1B1E0415310803"), unitId);
            
            // This key is added only when t0.c accepts the campaign, so events for other campaigns
            // leave it out entirely.
            if (t0.c(campaignEx)) {
                jsonObject.put(UnityPlayerActivity.adjustValue("1C04040F1D3E131C020B"), campaignEx.getRtinsType());
            }
            
            // The bid flag is sent as the integer 1 or 0, not as a JSON boolean.
            jsonObject.put(UnityPlayerActivity.adjustValue("0612"), campaignEx.isBidCampaign() ? 1 : 0);
            jsonObject.put(UnityPlayerActivity.adjustValue("1C1909"), campaignEx.getRequestId());
            jsonObject.put(UnityPlayerActivity.adjustValue("1C19093E00"), campaignEx.getRequestIdNotice());
            jsonObject.put(UnityPlayerActivity.adjustValue("0F141E110F02023A06"), campaignEx.getAdSpaceT());

            // The template value is computed only when a reward template mode exists, and a result
            // of -1 from d.a means no value, so the key is left out.
            if (campaignEx.getRewardTemplateMode() != null) {
                int templateValue = d.a(campaignEx, campaignEx.getRewardTemplateMode().e());
                if (templateValue != -1) {
                    jsonObject.put(UnityPlayerActivity.adjustValue("0A091B080B16"), templateValue);
                }
            }

            // The event is sent only after every field has been put; an exception from any getter
            // or put above skips the report.
            MetricsManager.getInstance().report(jsonObject);
            
        } catch (Throwable e) {
            SDKLog.b(UnityPlayerActivity.adjustValue("3C151A001C05350002010219"), e.getMessage());
        }
    }

    /**
     * A null context returns at once, after the key string has already been built.
     */
    public static void clearStoredReports(Context context, String unitId) {
        String reportKey = UnityPlayerActivity.adjustValue("032F090E190F0B0A130A2F080F0A");
        if (context == null) {
            return;
        }
        try {
            n db = n.a(g.a(context));
            // No list is read or dispatched when the unit id is empty, the helper is null, or
            // db.a() returns zero or less; the unit id is checked here but not used in the
            // queries.
            if (!TextUtils.isEmpty(unitId) && db != null && db.a() > 0) {
                // Three of the six lists are read with reportKey, and the other three each use
                // their own key.
                List<m> vCampaignList = db.a(reportKey);
                List<m> clickList = db.a(UnityPlayerActivity.adjustValue("5C405D515E5356"));
                List<m> impressionList = db.a(UnityPlayerActivity.adjustValue("5C405D515E525E"));
                List<m> endCardList = db.a(reportKey);
                List<m> videoViewList = db.a(reportKey);
                List<m> playMiaoshuList = db.a(UnityPlayerActivity.adjustValue("5C405D515E5553"));
                // Each list goes to a different static method of o in this order, on the calling
                // thread; an exception from any call skips the remaining ones and is logged below.
                o.e(clickList);
                o.a(vCampaignList);
                o.c(impressionList);
                o.b(endCardList);
                o.f(videoViewList);
                o.d(playMiaoshuList);
            }
        } catch (Exception e) {
            SDKLog.b(UnityPlayerActivity.adjustValue("3C151A001C05350002010219"), e.getMessage());
        }
    }
}
