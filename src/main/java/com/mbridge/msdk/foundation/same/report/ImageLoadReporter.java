/*
 * Builds one JSON object from an image load's url, campaign id, type, reason, result code and file
 * path, and passes it to the metrics manager's report. Any exception on the way is dropped, so a
 * failed report never reaches the caller.
 */
package com.mbridge.msdk.foundation.same.report;

import com.mbridge.msdk.foundation.same.report.metrics.MetricsManager;

import org.json.JSONObject;

// Reports how a cached image load went.
public class ImageLoadReporter {
    public static void report(String url, int campaignId, int type, String reason, int result, String path) {
        try {
            JSONObject json = new JSONObject();
            json.put("url", url);
            json.put("cid", campaignId);
            json.put("type", type);
            json.put("reason", reason);
            json.put("result", result);
            json.put("path", path);
            MetricsManager.getInstance().report(json);
        } catch (Exception e) {
            // Reporting failures are ignored.
        }
    }
}
