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

    // Empty when the key is absent; null while the SDK has no context.
    public String getString(String key) {
        Context context = SDKController.getInstance().getContext();
        return context == null ? null : (String) SharedPreferencesUtils.get(context, key, "");
    }
}
