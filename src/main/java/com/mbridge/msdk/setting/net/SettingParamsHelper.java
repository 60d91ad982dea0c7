/*
 * Adds one device parameter, the value from f.d(), to a request; a null params object is ignored,
 * and any exception is dropped, with its message logged only when MBridgeConstans.DEBUG is set.
 */
package com.mbridge.msdk.setting.net;

import android.content.Context;

import com.mbridge.msdk.MBridgeConstans;
import com.mbridge.msdk.foundation.same.net.wrapper.RequestParams;
import com.mbridge.msdk.foundation.tools.f;
import com.mbridge.msdk.foundation.tools.SDKLog;
import com.unity3d.player.UnityPlayerActivity;

public class SettingParamsHelper {
	/**
	 * The context argument is not read.
	 */
	public static void putDeviceParam(Context context, RequestParams params) {
		if (params == null) {
			return;
		}
        try {
        	params.putParam(UnityPlayerActivity.adjustValue("09110405"), f.d());
        } catch (Exception e) {
            if (MBridgeConstans.DEBUG) {
            	SDKLog.b(UnityPlayerActivity.adjustValue("3D151915070F0037171F0508121A250E0314"), e.getMessage());
            }
        }
	}
}
