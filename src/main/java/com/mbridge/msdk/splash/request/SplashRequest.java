/*
 * Fills a splash ad request's parameters after TimeInfoParamsWrapper has added its own.
 * addExtraParams reads device values from Build, DeviceUtils and f and puts them under fixed keys.
 * It adds an ad source value from t.d only when com.mbridge.msdk.util.b.a() returns true. The set
 * then passes through RequestParamsBuilder to add user info and SDK parameters, and finally
 * removeParams. Every device lookup reads mContext from the parent.
 */
package com.mbridge.msdk.splash.request;

import android.content.Context;
import android.os.Build;

import com.mbridge.msdk.foundation.same.net.wrapper.RequestParams;
import com.mbridge.msdk.foundation.same.net.wrapper.RequestParamsBuilder;
import com.mbridge.msdk.foundation.same.net.wrapper.TimeInfoParamsWrapper;
import com.mbridge.msdk.foundation.tools.DeviceUtils;
import com.mbridge.msdk.foundation.tools.t;
import com.unity3d.player.UnityPlayerActivity;

/**
 * Splash request built on TimeInfoParamsWrapper. It sends the same device fields as SettingRequest plus a few
 * splash-only fields.
 */
public class SplashRequest extends TimeInfoParamsWrapper {

    public SplashRequest(Context ctx) {
        super(ctx);
    }

    @Override
    public void addExtraParams(String route, RequestParams requestParams) {
        super.addExtraParams(route, requestParams);

        // This flag is always sent as "1", as SettingRequest also does.
        requestParams.putParam(UnityPlayerActivity.adjustValue("1E1C0C15080E1508"), "1");

        String osV = Build.VERSION.RELEASE;

        String brand = DeviceUtils.getBrand();
        String model= DeviceUtils.getModel();
        // Screen width, screen height and network type are ints; appending suffix turns each into
        // a String for putParam.
        int screenWidth = DeviceUtils.getScreenWidth(mContext);
        String suffix = UnityPlayerActivity.adjustValue("");
        int screenHeight = DeviceUtils.getScreenHeight(mContext);
        String language = DeviceUtils.getLanguage();
        String timezone = DeviceUtils.getTimeZone();

        String local_mnc = com.mbridge.msdk.foundation.tools.f.c();
        // The network type is read once and used for both the type parameter and the type name, so
        // the two always describe the same reading.
        int networkType = DeviceUtils.getNetworkType(mContext);
        // Unlike SettingRequest, suffix is appended to networkTypeName here.
        String networkTypeName = DeviceUtils.getNetworkTypeName(mContext, networkType) + suffix;
        
        String packageName = DeviceUtils.getPackageName(mContext);
        String channelId = DeviceUtils.getChannelId();
        String userAgent = DeviceUtils.getUserAgent();
        
        requestParams.putParam(UnityPlayerActivity.adjustValue("010332170B13140C1D00"), osV);
        requestParams.putParam(UnityPlayerActivity.adjustValue("1E110E0A0F06023A1C0F1D08"), brand);
        requestParams.putParam(UnityPlayerActivity.adjustValue("0F001D3E180415161B011E320F0F0C02"), model);
        requestParams.putParam(UnityPlayerActivity.adjustValue("0F001D3E180415161B011E3202010502"), screenWidth + suffix);
        requestParams.putParam(UnityPlayerActivity.adjustValue("01020404001506111B011E"), screenHeight + suffix);
        requestParams.putParam(UnityPlayerActivity.adjustValue("031F090402"), language);
        requestParams.putParam(UnityPlayerActivity.adjustValue("0C020C0F0A"), timezone);
        // SettingRequest fills this key with f.d() through SettingParamsHelper, but here it gets
        // suffix alone.
        requestParams.putParam(UnityPlayerActivity.adjustValue("09110405"), suffix);
        requestParams.putParam(UnityPlayerActivity.adjustValue("091104055C"), local_mnc);
        requestParams.putParam(UnityPlayerActivity.adjustValue("0015191601130C3A06170008"), networkType + suffix);
        requestParams.putParam(UnityPlayerActivity.adjustValue("0015191601130C3A011A02"), networkTypeName);
        requestParams.putParam(UnityPlayerActivity.adjustValue("021103061B000000"), packageName);
        requestParams.putParam(UnityPlayerActivity.adjustValue("1A190004140E0900"), channelId);
        requestParams.putParam(UnityPlayerActivity.adjustValue("1B0308130F06020B06"), userAgent);
        requestParams.putParam(UnityPlayerActivity.adjustValue("1D14063E180415161B011E"), "MAL_16.9.71");
        String netType = DeviceUtils.getNetType(mContext);
        String netSubType = DeviceUtils.getNetSubType(mContext);
        // The net type and net sub type are joined into one value with a separator string between
        // them.
        requestParams.putParam(UnityPlayerActivity.adjustValue("1D131F040B0F38161B1415"),
                netType + UnityPlayerActivity.adjustValue("16") + netSubType);
        // This splash-only flag is always sent as "1".
        requestParams.putParam(UnityPlayerActivity.adjustValue("18151F12070E093A1402110A"), "1");
        // The ad source key is present only when b.a() returns true; otherwise the request carries
        // no such key.
        if(com.mbridge.msdk.util.b.a()) {
            String adsource = t.d(mContext);
            requestParams.putParam(UnityPlayerActivity.adjustValue("090032170B13140C1D00"), adsource);
        }
        
        // User info is added before SDK parameters, and removeParams runs last, so it acts on
        // every parameter put before it, including those from these two calls.
        RequestParamsBuilder.addUserInfoParams(requestParams, mContext);
        
        RequestParamsBuilder.addSdkParams(requestParams);

        RequestParamsBuilder.removeParams(requestParams);
    }
}
