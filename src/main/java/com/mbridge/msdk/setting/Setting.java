/*
 * Holds a settings JSON object and reads fields from it with the lenient opt getters, so a missing
 * or mistyped key yields 0 or false rather than throwing.
 */
package com.mbridge.msdk.setting;

import org.json.JSONObject;

// SDK settings as the settings server sends them.
public class Setting {
    protected final JSONObject json;

    public Setting(JSONObject json) {
        this.json = json;
    }

    public int getMode() {
        return json.optInt("mode");
    }

    public boolean isEnabled() {
        return json.optBoolean("enabled");
    }

    public int getCrashReportFlag() {
        return json.optInt("crash_report");
    }
}
