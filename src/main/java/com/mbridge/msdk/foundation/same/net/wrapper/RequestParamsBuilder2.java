/*
 * Builds one encoded device-information parameter for outgoing requests. addDeviceParams collects
 * device values into a JSONObject only when AuthorityController allows the checked key. It adds an
 * extra id only when the setting's switch is 1, the id is non-empty and a second authority check
 * passes. It then encodes the JSON text with EncodeUtils and puts the result on the request under
 * a single key. The encoded text is held in a static field shared by all calls, and the other four
 * add methods have empty bodies.
 */
package com.mbridge.msdk.foundation.same.net.wrapper;

import android.content.Context;
import android.text.TextUtils;

import com.mbridge.msdk.MBridgeConstans;
import com.mbridge.msdk.foundation.controller.authoritycontroller.AuthorityController;
import com.mbridge.msdk.foundation.controller.authoritycontroller.AuthorityUtils;
import com.mbridge.msdk.foundation.tools.DeviceIdUtils;
import com.mbridge.msdk.foundation.tools.DeviceUtils;
import com.mbridge.msdk.foundation.tools.EncodeUtils;
import com.mbridge.msdk.foundation.tools.SDKLog;
import com.mbridge.msdk.setting.AppSetting;
import com.unity3d.player.UnityPlayerActivity;

import org.json.JSONObject;

public class RequestParamsBuilder2 {
    /**
     * Compared against the built JSON before it is re-encoded; no shown code assigns it after
     * initialisation.
     */
    private static String lastJsonParams = "";
    /**
     * Static, so the value from one call stays visible to later calls on any thread; it is only
     * written just before it is read in addDeviceParams.
     */
    private static String encodedParams = "";

    public static void addDefaultParams(RequestParams requestParams) {
    }

    public static void addContextParams(RequestParams requestParams, Context context) {
    }

    public static void addDeviceParams(RequestParams requestParams, Context context, boolean flag, AppSetting setting) {
        String suffix = UnityPlayerActivity.adjustValue("");
        try {
            // A null request returns before any device value is read or encoded.
            if (requestParams == null) {
                return;
            }
            JSONObject json = new JSONObject();
            // The device values and the limit flag are added only when this permission check
            // passes; otherwise the object stays empty for this group.
            if (AuthorityController.getInstance().isAllowed(UnityPlayerActivity.adjustValue("0F05190901130E110B3117080F0B1306092D0A111900"))) {
                StringBuilder sb = new StringBuilder();
                sb.append(DeviceUtils.getDeviceInfoValue());
                sb.append(suffix);
                json.put(UnityPlayerActivity.adjustValue("0A1D19"), sb.toString());
                json.put(UnityPlayerActivity.adjustValue("0A1D0B"), DeviceUtils.getDeviceInfoText());
                StringBuilder sb2 = new StringBuilder();
                sb2.append(DeviceIdUtils.getDeviceId());
                sb2.append(suffix);
                json.put(UnityPlayerActivity.adjustValue("0F140405310D0E081B1A"), sb2.toString());
                // The flag takes one of two fixed values, chosen by AuthorityUtils.isAdIdLimited().
                json.put(UnityPlayerActivity.adjustValue("0F140405310D0E081B1A2F090418"), AuthorityUtils.isAdIdLimited() ? UnityPlayerActivity.adjustValue("5F") : UnityPlayerActivity.adjustValue("5E"));
            }
            // A null setting throws here; the catch below swallows it, so no parameter is added
            // for that request.
            if (setting.getExtraIdSwitch() == 1 && !TextUtils.isEmpty(DeviceIdUtils.getExtraId())) {
                if (AuthorityController.getInstance().isAllowed(UnityPlayerActivity.adjustValue("0F05190901130E110B311408170702023A1B0A"))) {
                    json.put(UnityPlayerActivity.adjustValue("0F0A32000705380C1C081F"), DeviceIdUtils.getExtraId());
                }
            }
            // JSONObject.toString() of an empty object is "{}", which is not empty, so the encode
            // step still runs when no gate passed.
            String jsonString = json.toString();
            if (!TextUtils.isEmpty(jsonString)) {
                if (!json.equals(lastJsonParams)) {
                    encodedParams = EncodeUtils.encode(jsonString);
                }
                // The parameter is added only when encoding produced a non-empty string; an empty
                // result leaves the request unchanged.
                if (!TextUtils.isEmpty(encodedParams)) {
                    requestParams.putParam(UnityPlayerActivity.adjustValue("0A0604"), encodedParams);
                }
            }
        } catch (Exception e) {
            // Failures are logged only in debug builds; in every case no device parameter is added
            // after the failing step.
            if (MBridgeConstans.DEBUG) {
                SDKLog.error(UnityPlayerActivity.adjustValue("2D1F000C010F3500031B151E153E0015041F1D3602132F0503211B0816"), e.getMessage());
            }
        }
    }

    public static void addAppParams(RequestParams requestParams) {
    }

    public static void addSdkParams(RequestParams requestParams) {
    }
}
