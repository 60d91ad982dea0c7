package com.mbridge.msdk.foundation.controller.authoritycontroller;

import com.mbridge.msdk.foundation.tools.SettingsManager;

// Whether consent handling is switched on (it is unless the switch is stored off).
public class AuthorityState {
    public static final String KEY_ENABLED = "authority_enabled";

    public static boolean isEnabled() {
        return SettingsManager.getInstance().getBoolean(KEY_ENABLED, true);
    }
}
