/*
 * Adds device, app and network details to a request's parameters on top of those its parent,
 * TimeInfoParamsWrapper, already puts in. The single override lets the parent go first, then puts
 * each value under a key produced by UnityPlayerActivity.adjustValue. It then hands the same
 * RequestParams to RequestParamsBuilder to add user, SDK and COPPA parameters. It ends with
 * removeParams, so that step sees every parameter put before it. mContext is not declared here; it
 * is the Context the constructor passes to the parent.
 */
package com.mbridge.msdk.interstitial.request;

import android.content.Context;
import android.os.Build;

import com.mbridge.msdk.foundation.same.net.wrapper.RequestParams;
import com.mbridge.msdk.foundation.tools.f;
import com.mbridge.msdk.foundation.same.net.wrapper.RequestParamsBuilder;
import com.mbridge.msdk.foundation.same.net.wrapper.TimeInfoParamsWrapper;
import com.mbridge.msdk.foundation.tools.DeviceUtils;
import com.unity3d.player.UnityPlayerActivity;

public class a_2 extends TimeInfoParamsWrapper {

    /**
     * The context is kept by the parent and read below through mContext for screen size, network,
     * package and net type lookups.
     */
    public a_2(Context context) {
        super(context);
    }

    @Override
    public void addExtraParams(String unitId, RequestParams requestParams) {
        // The parent's parameters are put before any of the values below.
        super.addExtraParams(unitId, requestParams);
        requestParams.putParam(UnityPlayerActivity.adjustValue("1E1C0C15080E1508"), "1");
        requestParams.putParam(UnityPlayerActivity.adjustValue("010332170B13140C1D00"), Build.VERSION.RELEASE);
        requestParams.putParam(UnityPlayerActivity.adjustValue("1E110E0A0F06023A1C0F1D08"), DeviceUtils.getBrand());
        requestParams.putParam(UnityPlayerActivity.adjustValue("0F001D3E180415161B011E320F0F0C02"), DeviceUtils.getModel());
        // Concatenating with the adjustValue result turns the int width into a String, since
        // putParam is given strings throughout this method; the height on the next line is handled
        // the same way.
        requestParams.putParam(UnityPlayerActivity.adjustValue("0F001D3E180415161B011E3202010502"), DeviceUtils.getScreenWidth(mContext) + UnityPlayerActivity.adjustValue(""));
        requestParams.putParam(UnityPlayerActivity.adjustValue("01020404001506111B011E"), DeviceUtils.getScreenHeight(mContext) + UnityPlayerActivity.adjustValue(""));
        requestParams.putParam(UnityPlayerActivity.adjustValue("031F090402"), DeviceUtils.getLanguage());
        requestParams.putParam(UnityPlayerActivity.adjustValue("0C020C0F0A"), DeviceUtils.getTimeZone());
        requestParams.putParam(UnityPlayerActivity.adjustValue("09110405"), UnityPlayerActivity.adjustValue(""));
        requestParams.putParam(UnityPlayerActivity.adjustValue("091104055C"), f.c());
        int networkType = DeviceUtils.getNetworkType(mContext);
        requestParams.putParam(UnityPlayerActivity.adjustValue("0015191601130C3A06170008"), networkType + UnityPlayerActivity.adjustValue(""));
        requestParams.putParam(UnityPlayerActivity.adjustValue("0015191601130C3A011A02"), DeviceUtils.getNetworkTypeName(mContext, networkType) + UnityPlayerActivity.adjustValue(""));
        requestParams.putParam(UnityPlayerActivity.adjustValue("021103061B000000"), DeviceUtils.getPackageName(mContext));
        requestParams.putParam(UnityPlayerActivity.adjustValue("1A190004140E0900"), DeviceUtils.getChannelId());
        requestParams.putParam(UnityPlayerActivity.adjustValue("1B0308130F06020B06"), DeviceUtils.getUserAgent());
        // A fixed literal, not read from the device.
        requestParams.putParam(UnityPlayerActivity.adjustValue("1D14063E180415161B011E"), "MAL_16.9.71");
        // Net type and net subtype are joined into one value with a separator string from
        // adjustValue between them.
        requestParams.putParam(UnityPlayerActivity.adjustValue("1D131F040B0F38161B1415"), DeviceUtils.getNetType(mContext) + UnityPlayerActivity.adjustValue("16") + DeviceUtils.getNetSubType(mContext));
        // These four builder calls run after all the puts above, so their additions come after the
        // device values.
        RequestParamsBuilder.addUserInfoParams(requestParams, mContext);
        RequestParamsBuilder.addSdkParams(requestParams);
        RequestParamsBuilder.addCoppaParam(requestParams);
        // Runs last, after every other parameter has been added.
        RequestParamsBuilder.removeParams(requestParams);
    }
}
