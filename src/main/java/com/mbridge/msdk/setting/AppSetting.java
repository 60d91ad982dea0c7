/*
 * Wraps one app's settings JSON and reads two more keys from it; an absent key gives an empty
 * string or 0.
 */
package com.mbridge.msdk.setting;

import org.json.JSONObject;

// Settings of one app id.
public class AppSetting extends Setting {
    public AppSetting(JSONObject json) {
        super(json);
    }

    public String getSettingId() {
        return json.optString("setting_id");
    }

    public int getExtraIdSwitch() {
        return json.optInt("extra_id_switch");
    }
}
