/*
 * Reads consent values from the SDK preferences through SharedPreferenceHelper, with each getter
 * giving its own default and casting the result to Integer or String.
 */
package com.mbridge.msdk.foundation.controller.authoritycontroller;

import com.mbridge.msdk.foundation.buffer.sharedperference.SharedPreferenceHelper;

// The user's consent, kept in the SDK's preferences: one value per permission name, 1 = allowed.
public class AuthorityController {
    public static final String KEY_PRIVACY = "authority_privacy";
    public static final String KEY_COPPA = "authority_coppa";
    public static final String KEY_STATUS = "authority_status";
    public static final String KEY_GDPR = "authority_gdpr";
    private static final AuthorityController INSTANCE = new AuthorityController();

    public static AuthorityController getInstance() {
        return INSTANCE;
    }

    private Object get(String key, Object defaultValue) {
        return SharedPreferenceHelper.getInstance().get(key, defaultValue);
    }

    // A permission never answered counts as allowed.
    public boolean isAllowed(String permission) {
        // The default of 1 makes an unset permission allowed, and so does a missing SDK context. A
        // stored value that is not an Integer makes the cast throw ClassCastException.
        return (Integer) get(permission, 1) == 1;
    }

    /**
     * Gives 0 when the flag is unset or the SDK has no context.
     */
    public int getPrivacyFlag() {
        return (Integer) get(KEY_PRIVACY, 0);
    }

    public int getCoppa() {
        return (Integer) get(KEY_COPPA, 0);
    }

    public int getAuthorityStatus() {
        // Unlike the privacy and coppa flags, the status defaults to 1 rather than 0.
        return (Integer) get(KEY_STATUS, 1);
    }

    public String getGdpr() {
        return (String) get(KEY_GDPR, "");
    }
}
