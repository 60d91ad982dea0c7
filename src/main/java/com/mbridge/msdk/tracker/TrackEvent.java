/*
 * Carries one tracker event: a name fixed at construction, plus a type, priority, JSON properties
 * and report settings set afterwards. Every field but name is public and can also be changed
 * directly, not only through the setters.
 */
package com.mbridge.msdk.tracker;

import com.mbridge.msdk.foundation.tools.ReportConfig;

import org.json.JSONObject;

// One event for the tracker: its name and properties.
public class TrackEvent {
    public final String name;
    public int type;
    public int priority;
    public JSONObject properties;
    public ReportConfig reportSettings;

    public TrackEvent(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setProperties(JSONObject properties) {
        this.properties = properties;
    }

    public void setReportSettings(ReportConfig reportSettings) {
        this.reportSettings = reportSettings;
    }
}
