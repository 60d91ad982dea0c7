/*
 * Fills a RequestParams with device, app, consent and setting values for outgoing requests, and
 * strips values that the current permissions disallow. Each add method reads singletons such as
 * AuthorityController, SDKController, SettingManager and GlobalConfig, and writes through
 * putParam, so a null value is simply not sent. addUserInfoParams and addAllParamsSimplified are
 * the two broad builders: both gate device-derived values behind AuthorityController.isAllowed,
 * then chain into the smaller add methods here and into RequestParamsBuilder2. removeParams
 * repeats the same permission checks and removes fixed sets of keys for each check that fails.
 */
package com.mbridge.msdk.foundation.same.net.wrapper;

import android.content.Context;
import android.text.TextUtils;

import com.mbridge.msdk.foundation.buffer.sharedperference.SharedPreferenceHelper;
import com.mbridge.msdk.foundation.controller.SDKController;
import com.mbridge.msdk.foundation.controller.authoritycontroller.AuthorityController;
import com.mbridge.msdk.foundation.controller.authoritycontroller.AuthorityUtils;
import com.mbridge.msdk.foundation.same.GlobalConfig;
import com.mbridge.msdk.foundation.tools.DeviceInfoUtils;
import com.mbridge.msdk.foundation.tools.HardwareUtils;
import com.mbridge.msdk.foundation.tools.DeviceIdUtils;
import com.mbridge.msdk.foundation.tools.SDKLog;
import com.mbridge.msdk.setting.AppSetting;
import com.mbridge.msdk.setting.Setting;
import com.mbridge.msdk.setting.SettingManager;
import com.mbridge.msdk.util.ModuleDetector;

public class RequestParamsBuilder {
    /**
     * 用户信息
     */
    public static void addUserInfoParams(RequestParams params, Context context) {
        // addAllParamsSimplified and removeParams check the same permission key, so several values
        // added in this block are the ones removeParams strips when the check fails.
        boolean isAllowDeviceInfo = AuthorityController.getInstance().isAllowed(com.unity3d.player.UnityPlayerActivity.adjustValue("0F05190901130E110B3117080F0B1306092D0A111900"));
        if (isAllowDeviceInfo) {
            params.putParam(com.unity3d.player.UnityPlayerActivity.adjustValue("191919092931"), DeviceInfoUtils.getNetworkType() + com.unity3d.player.UnityPlayerActivity.adjustValue(""));
            params.putParam(com.unity3d.player.UnityPlayerActivity.adjustValue("06111E3E1919"), DeviceInfoUtils.getScreenDensity(context) + com.unity3d.player.UnityPlayerActivity.adjustValue(""));
            params.putParam(com.unity3d.player.UnityPlayerActivity.adjustValue("071E190409130611170A2F1A19"), DeviceInfoUtils.getOsVersionCode() + com.unity3d.player.UnityPlayerActivity.adjustValue(""));
            params.putParam(com.unity3d.player.UnityPlayerActivity.adjustValue("0100080F1D050C3A040B02"), DeviceInfoUtils.getOsVersion() + com.unity3d.player.UnityPlayerActivity.adjustValue(""));
            params.putParam(com.unity3d.player.UnityPlayerActivity.adjustValue("190832001E083813171C"), DeviceInfoUtils.formatInfo(SDKController.getInstance().getExtraInfo()) + com.unity3d.player.UnityPlayerActivity.adjustValue(""));

            String orientation = DeviceInfoUtils.getOrientation(SDKController.getInstance().getContext());
            params.putParam(com.unity3d.player.UnityPlayerActivity.adjustValue("031E0E"), orientation);

            String ua = DeviceInfoUtils.getUserAgent(SDKController.getInstance().getContext());
            params.putParam(com.unity3d.player.UnityPlayerActivity.adjustValue("03130E"), ua);

            // appVersionName
            String appVersionName = DeviceInfoUtils.getAppVersionName();
            if (!TextUtils.isEmpty(appVersionName)) {
                params.putParam(com.unity3d.player.UnityPlayerActivity.adjustValue("06111F0519001500"), appVersionName);
            }

            // The extra key is added only when getPrivacyFlag returns 1; any other value omits the
            // key instead of sending a different value.
            if (AuthorityController.getInstance().getPrivacyFlag() == 1) {
                params.putParam(com.unity3d.player.UnityPlayerActivity.adjustValue("0A1E19"), com.unity3d.player.UnityPlayerActivity.adjustValue("5F"));
            }
            // Sent under KEY_COPPA whenever device info is allowed, unlike addCoppaParam, which
            // uses its own key and skips a zero flag.
            params.putParam(RequestParams.KEY_COPPA, AuthorityController.getInstance().getCoppa() + com.unity3d.player.UnityPlayerActivity.adjustValue(""));

            // removeParams lists this same device id key under the same permission check, so it is
            // dropped if that check later fails.
            params.putParam(com.unity3d.player.UnityPlayerActivity.adjustValue("0F140405310D0E081B1A"), DeviceIdUtils.getDeviceId() + com.unity3d.player.UnityPlayerActivity.adjustValue(""));
            // The literal key carries one of two adjusted values, chosen by isAdIdLimited.
            params.putParam("adid_limit_dev", AuthorityUtils.isAdIdLimited() ? com.unity3d.player.UnityPlayerActivity.adjustValue("5F") : com.unity3d.player.UnityPlayerActivity.adjustValue("5E"));
        }

        // A second, separate permission gates the hardware ids; removeParams removes KEY_H and
        // KEY_I when this check fails.
        if (AuthorityController.getInstance().isAllowed(com.unity3d.player.UnityPlayerActivity.adjustValue("0F05190901130E110B311F19090B13"))) {
            params.putParam(RequestParams.KEY_H, HardwareUtils.getPrimaryId() + com.unity3d.player.UnityPlayerActivity.adjustValue(""));
            params.putParam(RequestParams.KEY_I, HardwareUtils.getSecondaryId() + com.unity3d.player.UnityPlayerActivity.adjustValue(""));
            params.putParam(RequestParams.KEY_F, DeviceInfoUtils.getHardwareId());
        }

        // System info is collected on every call, whatever either check above returned, and it is
        // sent only in the form that encryptInfo returns.
        String systemInfoString = DeviceInfoUtils.getSystemInfo(context);
        String systemInfoAESString = DeviceInfoUtils.encryptInfo(systemInfoString, context);
        params.putParam(com.unity3d.player.UnityPlayerActivity.adjustValue("1E1B0A3E1D0E1217110B"), systemInfoAESString);

        // 用户userIdentify对象
        if (SDKController.getInstance().getUserIdentify() != null) {
            // Added only when a user identify object is set, and sent as its toString form.
            params.putParam(com.unity3d.player.UnityPlayerActivity.adjustValue("19150F3E0B0F11"), SDKController.getInstance().getUserIdentify().toString());
        }
        // A fixed value of "2" is sent on every call.
        params.putParam(com.unity3d.player.UnityPlayerActivity.adjustValue("0604191131130214"), "2");
        RequestParamsBuilder2.addContextParams(params, context);
        // addAllParams runs last, so for any key it shares with the puts above, its value replaces
        // theirs while the key keeps its earlier position.
        addAllParams(params);
    }

    /**
     * isRqstByWorker decides whether the setting id is sent and is passed on to
     * RequestParamsBuilder2.addDeviceParams; when no AppSetting exists for the current app id,
     * nothing is added.
     */
    public static void addSettingParams(RequestParams params, boolean isRqstByWorker) {
        AppSetting setting = SettingManager.getInstance().getSetting(SDKController.getInstance().getAppId());
        Context context = SDKController.getInstance().getContext();
        if (setting != null) {
            if (!TextUtils.isEmpty(setting.getSettingId()) && isRqstByWorker) {
                params.putParam(com.unity3d.player.UnityPlayerActivity.adjustValue("0F2F1E150705"), setting.getSettingId());
            }

            try {
                // A failure inside addDeviceParams is logged and swallowed, and any values it put
                // before throwing stay in params.
                RequestParamsBuilder2.addDeviceParams(params, context, isRqstByWorker, setting);
            } catch (Exception e) {
                SDKLog.logError(com.unity3d.player.UnityPlayerActivity.adjustValue("2D1F000C010F3500031B151E153E0015041F1D3602132F0503"), e.getMessage());
            }
        }
    }

    public static void addSameParams(RequestParams params) {
        // The value is read as stored; if it is null, putParam logs it and skips the key.
        params.putParam(com.unity3d.player.UnityPlayerActivity.adjustValue("0F00043E180415161B011E"), GlobalConfig.sameParamValue);
    }

    public static void addUnitParams(RequestParams params) {
        // Unit ids come from ModuleDetector.moduleIds and are sent only when non-empty;
        // removeParams drops this key when the device-info check fails.
        String unitIds = ModuleDetector.moduleIds;
        if (!TextUtils.isEmpty(unitIds)) {
            params.putParam(com.unity3d.player.UnityPlayerActivity.adjustValue("0D02020F0B1538001C18"), unitIds);
        }
    }

    /**
     * appkey
     */
    public static void addAppKeyParams(RequestParams params) {
        params.putParam(com.unity3d.player.UnityPlayerActivity.adjustValue("0AEFC875664A6A07A41B6D"), GlobalConfig.appKey);
    }

    public static void addSdkParams(RequestParams params) {
        Setting settings = SettingManager.getInstance().getSetting(SDKController.getInstance().getAppId());
        // Falls back to the default setting when the app has none, so the mode check below has a
        // Setting to read.
        if (settings == null) {
            settings = SettingManager.getInstance().getDefaultSetting();
        }
        // Mode 1 sends the authority status unconditionally; any other mode sends it under the
        // same key only when the setting is enabled.
        if (settings.getMode() == 1) {
            params.putParam(com.unity3d.player.UnityPlayerActivity.adjustValue("09141D133102080B010B1E19"), AuthorityController.getInstance().getAuthorityStatus() + "");
        } else {
            if (settings.isEnabled()) {
                params.putParam(com.unity3d.player.UnityPlayerActivity.adjustValue("09141D133102080B010B1E19"), AuthorityController.getInstance().getAuthorityStatus() + "");
            }
        }

        String gdpr = AuthorityController.getInstance().getGdpr();
        // The GDPR value is sent only when non-empty.
        if (!TextUtils.isEmpty(gdpr)) {
            params.putParam(com.unity3d.player.UnityPlayerActivity.adjustValue("1A1332121A130E0B15"), gdpr);
        }
    }

    public static void addSharedPrefParams(RequestParams params) {
        try {
            // Values are cached in GlobalConfig: preferences are read only while the cached value
            // is empty, so once a read returns a non-empty value, later calls skip storage.
            if (TextUtils.isEmpty(GlobalConfig.sharedValue)) {
                GlobalConfig.sharedValue = SharedPreferenceHelper.getInstance().getString(com.unity3d.player.UnityPlayerActivity.adjustValue("0C"));
            }
            if (!TextUtils.isEmpty(GlobalConfig.sharedValue)) {
                params.putParam(com.unity3d.player.UnityPlayerActivity.adjustValue("0C"), GlobalConfig.sharedValue);
            }

            if (TextUtils.isEmpty(GlobalConfig.sharedExtra)) {
                GlobalConfig.sharedExtra = SharedPreferenceHelper.getInstance().getString(com.unity3d.player.UnityPlayerActivity.adjustValue("0D"));
            }
            if (!TextUtils.isEmpty(GlobalConfig.sharedExtra)) {
                params.putParam(com.unity3d.player.UnityPlayerActivity.adjustValue("0D"), GlobalConfig.sharedExtra);
            }
        } catch (Exception e) {
            // One try block covers both values, so an exception while handling the first one also
            // skips the second; the exception is logged and not rethrown.
            SDKLog.logError(com.unity3d.player.UnityPlayerActivity.adjustValue("2D1F000C010F3500031B151E153E0015041F1D3602132F0503"), e.getMessage());
        }
    }

    /**
     * A later putParam on the same key replaces the earlier value, so where keys overlap the later
     * call wins, and RequestParamsBuilder2.addDefaultParams, which runs last, wins over all of
     * them. The setting id is included here because isRqstByWorker is true.
     */
    public static void addAllParams(RequestParams params) {
        addSettingParams(params, true);
        addAgeParam(params);
        addSharedPrefParams(params);
        addSdkParams(params);
        addAppIdParams(params);
        addUnitParams(params);
        RequestParamsBuilder2.addDefaultParams(params);
    }

    /**
     * A lighter variant of addUserInfoParams: it sends fewer device fields, with no privacy flag,
     * COPPA value, KEY_H, KEY_I, system info, user identify or fixed value. It takes its context
     * from SDKController, and it does not call addSdkParams.
     */
    public static void addAllParamsSimplified(RequestParams params) {
        boolean isAllowDeviceInfo = AuthorityController.getInstance().isAllowed(com.unity3d.player.UnityPlayerActivity.adjustValue("0F05190901130E110B3117080F0B1306092D0A111900"));
        if (isAllowDeviceInfo) {
            params.putParam(com.unity3d.player.UnityPlayerActivity.adjustValue("191919092931"), DeviceInfoUtils.getNetworkType() + com.unity3d.player.UnityPlayerActivity.adjustValue(""));
            params.putParam(com.unity3d.player.UnityPlayerActivity.adjustValue("06111E3E1919"), DeviceInfoUtils.getScreenDensity(SDKController.getInstance().getContext()) + com.unity3d.player.UnityPlayerActivity.adjustValue(""));
            params.putParam(com.unity3d.player.UnityPlayerActivity.adjustValue("071E190409130611170A2F1A19"), DeviceInfoUtils.getOsVersionCode() + com.unity3d.player.UnityPlayerActivity.adjustValue(""));
            params.putParam(com.unity3d.player.UnityPlayerActivity.adjustValue("0100080F1D050C3A040B02"), DeviceInfoUtils.getOsVersion() + com.unity3d.player.UnityPlayerActivity.adjustValue(""));
            params.putParam(com.unity3d.player.UnityPlayerActivity.adjustValue("190832001E083813171C"), DeviceInfoUtils.formatInfo(SDKController.getInstance().getExtraInfo()) + com.unity3d.player.UnityPlayerActivity.adjustValue(""));

            String orientation = DeviceInfoUtils.getOrientation(SDKController.getInstance().getContext());
            params.putParam(com.unity3d.player.UnityPlayerActivity.adjustValue("031E0E"), orientation);

            String ua = DeviceInfoUtils.getUserAgent(SDKController.getInstance().getContext());
            params.putParam(com.unity3d.player.UnityPlayerActivity.adjustValue("03130E"), ua);

            // appVersionName
            String appVersionName = DeviceInfoUtils.getAppVersionName();
            if (!TextUtils.isEmpty(appVersionName)) {
                params.putParam(com.unity3d.player.UnityPlayerActivity.adjustValue("06111F0519001500"), appVersionName);
            }

            params.putParam(com.unity3d.player.UnityPlayerActivity.adjustValue("0F140405310D0E081B1A"), DeviceIdUtils.getDeviceId() + com.unity3d.player.UnityPlayerActivity.adjustValue(""));
            params.putParam("adid_limit_dev", AuthorityUtils.isAdIdLimited() ? com.unity3d.player.UnityPlayerActivity.adjustValue("5F") : com.unity3d.player.UnityPlayerActivity.adjustValue("5E"));
        }

        // Only KEY_F is added under the hardware check here.
        if (AuthorityController.getInstance().isAllowed(com.unity3d.player.UnityPlayerActivity.adjustValue("0F05190901130E110B311F19090B13"))) {
            params.putParam(RequestParams.KEY_F, DeviceInfoUtils.getHardwareId());
        }
        RequestParamsBuilder2.addAppParams(params);
        // With isRqstByWorker false, the setting id is left out of this request.
        addSettingParams(params, false);
        addAgeParam(params);
        addSharedPrefParams(params);
        addAppIdParams(params);
        addUnitParams(params);
    }

    public static void addAgeParam(RequestParams params) {
        int age = DeviceInfoUtils.getAge();
        // An age of -1 is treated as unset and skipped; any other value, including 0, is sent.
        if (age != -1) {
            params.putParam(com.unity3d.player.UnityPlayerActivity.adjustValue("1B1E060F0116093A0101051F020B"), age + com.unity3d.player.UnityPlayerActivity.adjustValue(""));
        }
    }

    public static void addCoppaParam(RequestParams params) {
        // A flag of 0 sends nothing; any other value is sent under this method's own key, separate
        // from KEY_COPPA.
        if (DeviceInfoUtils.getCoppaFlag() == 0) {
            return;
        }
        params.putParam(com.unity3d.player.UnityPlayerActivity.adjustValue("1A0503"), DeviceInfoUtils.getCoppaFlag() + com.unity3d.player.UnityPlayerActivity.adjustValue(""));
    }

    public static void addAppIdParams(RequestParams params) {
        String appId = DeviceIdUtils.getExtraId();
        // The id is sent only when non-empty; removeParams removes this key when its third
        // permission check fails.
        if (!TextUtils.isEmpty(appId)) {
            params.putParam(com.unity3d.player.UnityPlayerActivity.adjustValue("0F0A32000705380C1C081F"), appId);
        }
    }

    /**
     * 按权限开关移除对应的参数
     */
    public static void removeParams(RequestParams params) {
        // With null params nothing runs, including the trailing RequestParamsBuilder2.addSdkParams
        // call.
        if (params != null) {
            // This is the same permission key that gates the device-info block in both builders;
            // the keys removed here include the device id key and the unit id key that this class
            // adds.
            if (!AuthorityController.getInstance().isAllowed(com.unity3d.player.UnityPlayerActivity.adjustValue("0F05190901130E110B3117080F0B1306092D0A111900"))) {
                params.removeParam(com.unity3d.player.UnityPlayerActivity.adjustValue("031F090402"));
                params.removeParam(com.unity3d.player.UnityPlayerActivity.adjustValue("0C020C0F0A"));
                params.removeParam(com.unity3d.player.UnityPlayerActivity.adjustValue("1D131F040B0F38161B1415"));
                params.removeParam(com.unity3d.player.UnityPlayerActivity.adjustValue("1D050F3E0711"));
                params.removeParam(com.unity3d.player.UnityPlayerActivity.adjustValue("0015191601130C3A06170008"));
                params.removeParam(com.unity3d.player.UnityPlayerActivity.adjustValue("1B0308130F06020B06"));
                params.removeParam(com.unity3d.player.UnityPlayerActivity.adjustValue("1B11"));
                params.removeParam(com.unity3d.player.UnityPlayerActivity.adjustValue("021103061B000000"));
                params.removeParam(com.unity3d.player.UnityPlayerActivity.adjustValue("0015191601130C3A011A02"));
                params.removeParam(com.unity3d.player.UnityPlayerActivity.adjustValue("010332170B13140C1D00"));
                params.removeParam(com.unity3d.player.UnityPlayerActivity.adjustValue("0D1F180F1A131E3A11011408"));
                params.removeParam(com.unity3d.player.UnityPlayerActivity.adjustValue("0D02020F0B1538001C18"));
                params.removeParam(com.unity3d.player.UnityPlayerActivity.adjustValue("0F140405310D0E081B1A"));
                params.removeParam(com.unity3d.player.UnityPlayerActivity.adjustValue("0F140405310D0E081B1A2F090418"));
            }

            // Under the hardware permission, KEY_H and KEY_I are removed, along with three more
            // fixed keys.
            if (!AuthorityController.getInstance().isAllowed(com.unity3d.player.UnityPlayerActivity.adjustValue("0F05190901130E110B311F19090B13"))) {
                params.removeParam(RequestParams.KEY_H);
                params.removeParam(RequestParams.KEY_I);
                params.removeParam(com.unity3d.player.UnityPlayerActivity.adjustValue("1E1F1A041C3E1504060B"));
                params.removeParam(com.unity3d.player.UnityPlayerActivity.adjustValue("0D180C1309080902"));
                params.removeParam(com.unity3d.player.UnityPlayerActivity.adjustValue("1A190004140E0900"));
            }

            // A third permission, not checked by any add method here, removes three keys, one of
            // them the key that addAppIdParams writes.
            if (!AuthorityController.getInstance().isAllowed(com.unity3d.player.UnityPlayerActivity.adjustValue("0F05190901130E110B311408170702023A1B0A"))) {
                params.removeParam(com.unity3d.player.UnityPlayerActivity.adjustValue("09110405"));
                params.removeParam(com.unity3d.player.UnityPlayerActivity.adjustValue("091104055C"));
                params.removeParam(com.unity3d.player.UnityPlayerActivity.adjustValue("0F0A32000705380C1C081F"));
            }
            // RequestParamsBuilder2.addSdkParams runs after the removals whatever the checks
            // returned, so the values it puts are not affected by the removals above.
            RequestParamsBuilder2.addSdkParams(params);
        }
    }
}
