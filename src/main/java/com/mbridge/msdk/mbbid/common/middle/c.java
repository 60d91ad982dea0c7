/*
 * Returns whatever adjustValue yields for an empty string.
 */
package com.mbridge.msdk.mbbid.common.middle;

import com.unity3d.player.UnityPlayerActivity;

public class c {
    public static String a() {
        return UnityPlayerActivity.adjustValue("");
    }
}
