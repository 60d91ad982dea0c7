/*
 * Adds a numeric time value and an optional time label from TimeInfoUtils to a request, then
 * always runs the parent wrapper's addExtraParams.
 */
package com.mbridge.msdk.foundation.same.net.wrapper;

import android.content.Context;
import android.text.TextUtils;

import com.mbridge.msdk.foundation.tools.SDKLog;
import com.mbridge.msdk.foundation.tools.TimeInfoUtils;
import com.unity3d.player.UnityPlayerActivity;

public class TimeInfoParamsWrapper extends RequestParamsWrapper {
    public TimeInfoParamsWrapper(Context context) {
        super(context);
    }

    @Override // com.mbridge.msdk.foundation.same.net.wrapper.RequestParamsWrapper
    public void addExtraParams(String str, RequestParams requestParams) {
        try {
            // Both values are read before the null check, so TimeInfoUtils is called even when
            // requestParams is null.
            int timeValue = TimeInfoUtils.getTimeValue();
            String timeLabel = TimeInfoUtils.getTimeLabel();
            if (requestParams != null) {
                requestParams.putParam(UnityPlayerActivity.adjustValue("03191E0A31121711"), String.valueOf(timeValue));
                // The numeric value is always sent as a string, but the label is added only when
                // it is non-empty.
                if (!TextUtils.isEmpty(timeLabel)) {
                    requestParams.putParam(UnityPlayerActivity.adjustValue("03191E0A311217112D0A1519"), timeLabel);
                }
            }
        } catch (Exception e) {
            SDKLog.debug(UnityPlayerActivity.adjustValue("2D1100110F08000B200B0118041D15"), e.getMessage());
        } finally {
            // Runs in finally, so the parent's parameters are still added when reading the time
            // values throws.
            super.addExtraParams(str, requestParams);
        }
    }
}
