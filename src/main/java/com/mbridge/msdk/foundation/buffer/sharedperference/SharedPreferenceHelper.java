package com.mbridge.msdk.foundation.buffer.sharedperference;

import android.content.Context;

import com.mbridge.msdk.foundation.controller.SDKController;
import com.mbridge.msdk.foundation.tools.SharedPreferencesUtils;

// Reads the SDK's preferences through the controller's context.
public class SharedPreferenceHelper {
    private static final SharedPreferenceHelper INSTANCE = new SharedPreferenceHelper();

    public static SharedPreferenceHelper getInstance() {
        return INSTANCE;
    }

    // The default stands while the SDK has no context or the key was never stored.
    public Object get(String key, Object defaultValue) {
        Context context = SDKController.getInstance().getContext();
        return context == null ? defaultValue : SharedPreferencesUtils.get(context, key, defaultValue);
    }

    public String getString(String key) {
        return (String) get(key, "");
    }
}
