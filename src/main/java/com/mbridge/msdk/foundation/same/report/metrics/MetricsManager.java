package com.mbridge.msdk.foundation.same.report.metrics;

import com.mbridge.msdk.foundation.same.report.ReportUtils;
import com.mbridge.msdk.tracker.TrackEvent;
import com.mbridge.msdk.tracker.Tracker;
import com.unity3d.player.UnityPlayerActivity;

import org.json.JSONObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

// Hands report events to the SDK's tracker.
public class MetricsManager {
    private static final MetricsManager INSTANCE = new MetricsManager();
    private final Tracker tracker = new Tracker();
    // Metrics of the loads in progress, by local request id.
    private final Map<String, c> metricsMap = Collections.synchronizedMap(new HashMap<>());

    public static MetricsManager getInstance() {
        return INSTANCE;
    }

    public Map<String, c> getMetricsMap() {
        return metricsMap;
    }

    public Tracker getTracker() {
        return tracker;
    }

    // Tracks a report JSON as an event named by its key field.
    public void report(JSONObject json) {
        if (json == null) {
            return;
        }
        TrackEvent event = new TrackEvent(json.optString(UnityPlayerActivity.adjustValue("051514")));
        event.setProperties(json);
        event.setReportSettings(ReportUtils.getReportSettings());
        tracker.track(event);
    }
}
