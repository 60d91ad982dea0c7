package com.mbridge.msdk.util;

import com.mbridge.msdk.foundation.controller.authoritycontroller.AuthorityController;
import com.unity3d.player.UnityPlayerActivity;

// Whether app and device details may be sent: the device-info authority.
public class b {
    public static boolean a() {
        return AuthorityController.getInstance().isAllowed(UnityPlayerActivity.adjustValue("0F05190901130E110B3117080F0B1306092D0A111900"));
    }
}
