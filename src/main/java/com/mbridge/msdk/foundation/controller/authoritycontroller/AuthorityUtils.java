package com.mbridge.msdk.foundation.controller.authoritycontroller;

import com.mbridge.msdk.foundation.tools.IdentifierStore;

// Consent facts derived from the stored advertising id.
public class AuthorityUtils {
    // Status 1 of the stored id means the user limited ad tracking.
    public static boolean isAdIdLimited() {
        return IdentifierStore.getIdStatus() == 1;
    }
}
