/*
 * Wraps a CampaignReportInfo and sends its fields as one tracking event. The constructor records
 * the current network type and name on the report. Callers then use the setters, which must run
 * before sendReport for their values to be included. sendReport copies the fields into a
 * JSONObject and passes it as a TrackEvent to the MetricsManager tracker. Every setter and
 * sendReport do nothing when the wrapped report is null.
 */
package com.mbridge.msdk.foundation.same.report.campaignreport;

import android.content.Context;
import android.text.TextUtils;

import com.mbridge.msdk.foundation.controller.SDKController;
import com.mbridge.msdk.foundation.controller.authoritycontroller.AuthorityController;
import com.mbridge.msdk.foundation.entity.CampaignReportInfo;
import com.mbridge.msdk.foundation.same.report.ReportUtils;
import com.mbridge.msdk.foundation.same.report.metrics.MetricsManager;
import com.mbridge.msdk.foundation.tools.DeviceUtils;
import com.mbridge.msdk.tracker.TrackEvent;
import com.unity3d.player.UnityPlayerActivity;

import org.json.JSONObject;

public class CampaignReporter {
    protected CampaignReportInfo report;
    protected Context context;

    /**
     * The network type is read once here, so a network change after construction is not reflected
     * in the later report.
     */
    public CampaignReporter(CampaignReportInfo reportInfo) {
        this.report = reportInfo;
        Context appContext = SDKController.getInstance().getContext();
        this.context = appContext;
        // When either the report or the SDK context is null, the network fields are left as the
        // report already had them.
        if (!(this.report == null || appContext == null)) {
            int networkType = DeviceUtils.getNetworkType(appContext);
            this.report.setNetworkType(networkType);
            this.report.setNetworkTypeName(DeviceUtils.getNetworkTypeName(this.context, networkType));
        }
    }

    public void sendReport() {
        CampaignReportInfo reportInfo = this.report;
        if (reportInfo != null) {
            try {
                JSONObject json = new JSONObject();
                json.put(UnityPlayerActivity.adjustValue("1A190004"), reportInfo.getCampaignId());
                json.put(UnityPlayerActivity.adjustValue("0612"), reportInfo.getRequestId());
                json.put(UnityPlayerActivity.adjustValue("0812"), reportInfo.getSessionId());
                json.put(UnityPlayerActivity.adjustValue("000500"), reportInfo.getStatusCode());
                json.put(UnityPlayerActivity.adjustValue("0F1432120114150617311909"), reportInfo.getDeviceType());
                json.put(UnityPlayerActivity.adjustValue("1A190004011413"), reportInfo.getTimeout());
                json.put(UnityPlayerActivity.adjustValue("1B1E0415310803"), reportInfo.getPageUrl());
                // Uses the same permission key that gates device values in RequestParamsBuilder2;
                // when it is refused, both network fields are left out of the event.
                if (AuthorityController.getInstance().isAllowed(UnityPlayerActivity.adjustValue("0F05190901130E110B3117080F0B1306092D0A111900"))) {
                    json.put(UnityPlayerActivity.adjustValue("0015191601130C3A06170008"), reportInfo.getNetworkType());
                    json.put(UnityPlayerActivity.adjustValue("0015191601130C3A011A02"), reportInfo.getNetworkTypeName());
                }
                // The event name is fixed for every campaign report, and type and priority are
                // both set to 0 before the properties are attached.
                TrackEvent event = new TrackEvent(UnityPlayerActivity.adjustValue("5C405D515E5151"));
                event.setType(0);
                event.setPriority(0);
                event.setProperties(json);
                event.setReportSettings(ReportUtils.getReportSettings());
                // Any Throwable from building or tracking the event is caught below, so a failed
                // report is dropped without a retry or a log entry.
                MetricsManager.getInstance().getTracker().track(event);
            } catch (Throwable th) {
                // Reporting failures are ignored.
            }
        }
    }

    public void setStatusCode(int statusCode) {
        CampaignReportInfo reportInfo = this.report;
        if (reportInfo != null) {
            reportInfo.setStatusCode(statusCode);
        }
    }

    public void setSessionId(String sessionId) {
        // A null or empty session id is ignored and keeps the earlier value, unlike setPageUrl,
        // which passes null through.
        if (this.report != null && !TextUtils.isEmpty(sessionId)) {
            this.report.setSessionId(sessionId);
        }
    }

    public void setDeviceType(int deviceType) {
        CampaignReportInfo reportInfo = this.report;
        if (reportInfo != null) {
            reportInfo.setDeviceType(deviceType);
        }
    }

    public void setPageUrl(String pageUrl) {
        CampaignReportInfo reportInfo = this.report;
        if (reportInfo != null) {
            reportInfo.setPageUrl(pageUrl);
        }
    }

    public void setTimeout(int timeout) {
        CampaignReportInfo reportInfo = this.report;
        if (reportInfo != null) {
            reportInfo.setTimeout(timeout);
        }
    }
}
