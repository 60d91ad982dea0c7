package com.mbridge.msdk.setting;

import android.content.Context;
import android.text.TextUtils;

import com.mbridge.msdk.foundation.buffer.sharedperference.SharedPreferenceHelper;
import com.mbridge.msdk.foundation.tools.SDKLog;

import org.json.JSONObject;

// The settings store: each app id's settings are kept as JSON in the SDK's preferences.
public class SettingManager {
    public static final String KEY_PREFIX = "setting_";
    private static final SettingManager INSTANCE = new SettingManager();

    public static SettingManager getInstance() {
        return INSTANCE;
    }

    // The settings server is not rebuilt here: settings come only from the store.
    public static void requestSetting(Context context, String appId) {
    }

    // Null when the app id has no stored settings or they can't be read.
    public AppSetting getSetting(String appId) {
        String stored = TextUtils.isEmpty(appId) ? null : SharedPreferenceHelper.getInstance().getString(KEY_PREFIX + appId);
        if (TextUtils.isEmpty(stored)) {
            return null;
        }
        try {
            return new AppSetting(new JSONObject(stored));
        } catch (Exception e) {
            SDKLog.error("SettingManager", e.getMessage());
            return null;
        }
    }

    public AppSetting getDefaultSetting() {
        return new AppSetting(new JSONObject());
    }
}
