/*
 * Fills a settings request with device, screen, locale, network and app fields on top of those
 * RequestParamsWrapper adds. addExtraParams runs the parent's additions first, reads each value
 * from DeviceUtils, Build or f, and puts each one under a fixed key. It then adds one more device
 * parameter through SettingParamsHelper and lets RequestParamsBuilder.addAllParamsSimplified
 * finish the set. Every device lookup reads mContext from the parent, which is the context given
 * to the constructor.
 */
package com.mbridge.msdk.setting.net;

import android.content.Context;
import android.os.Build;

import com.mbridge.msdk.foundation.same.net.wrapper.RequestParams;
import com.mbridge.msdk.foundation.same.net.wrapper.RequestParamsBuilder;
import com.mbridge.msdk.foundation.same.net.wrapper.RequestParamsWrapper;
import com.mbridge.msdk.foundation.tools.f;
import com.mbridge.msdk.foundation.tools.DeviceUtils;
import com.unity3d.player.UnityPlayerActivity;

public class SettingRequest extends RequestParamsWrapper {

  public SettingRequest(Context context) {
    super(context);
  }

  @Override
  public void addExtraParams(String route, RequestParams requestParams) {
    // The parent's parameters are put first, and this method's own parameters follow.
    super.addExtraParams(route, requestParams);

    requestParams.putParam(UnityPlayerActivity.adjustValue("1E1C0C15080E1508"), "1");
    
    String osVersion = Build.VERSION.RELEASE;
    
    String brand = DeviceUtils.getBrand();
    String model= DeviceUtils.getModel();
    int screenWidth = DeviceUtils.getScreenWidth(mContext);
    // suffix is concatenated after each int (screen width, screen height, network type), which
    // turns the number into a String for putParam.
    String suffix = UnityPlayerActivity.adjustValue("");
    int screenHeight = DeviceUtils.getScreenHeight(mContext);
    String language = DeviceUtils.getLanguage();
    String timezone = DeviceUtils.getTimeZone();
    String mnc = f.c();

    // networkType is read once and reused, so the type parameter and the name derived from it
    // always describe the same value.
    int networkType = DeviceUtils.getNetworkType(mContext);
    String networkTypeName = DeviceUtils.getNetworkTypeName(mContext, networkType);
    
    String packageName = DeviceUtils.getPackageName(mContext);
    String channelId = DeviceUtils.getChannelId();
    String userAgent = DeviceUtils.getUserAgent();
    
    requestParams.putParam(UnityPlayerActivity.adjustValue("010332170B13140C1D00"), osVersion);
    requestParams.putParam(UnityPlayerActivity.adjustValue("1E110E0A0F06023A1C0F1D08"), brand);
    requestParams.putParam(UnityPlayerActivity.adjustValue("0F001D3E180415161B011E320F0F0C02"), model);
    requestParams.putParam(UnityPlayerActivity.adjustValue("0F001D3E180415161B011E3202010502"), screenWidth + suffix);
    requestParams.putParam(UnityPlayerActivity.adjustValue("01020404001506111B011E"), screenHeight + suffix);
    requestParams.putParam(UnityPlayerActivity.adjustValue("031F090402"), language);
    requestParams.putParam(UnityPlayerActivity.adjustValue("0C020C0F0A"), timezone);
    requestParams.putParam(UnityPlayerActivity.adjustValue("091104055C"), mnc);
    requestParams.putParam(UnityPlayerActivity.adjustValue("0015191601130C3A06170008"), networkType + suffix);
    requestParams.putParam(UnityPlayerActivity.adjustValue("0015191601130C3A011A02"), networkTypeName);
    requestParams.putParam(UnityPlayerActivity.adjustValue("021103061B000000"), packageName);
    requestParams.putParam(UnityPlayerActivity.adjustValue("1A190004140E0900"), channelId);
    requestParams.putParam(UnityPlayerActivity.adjustValue("1B0308130F06020B06"), userAgent);
    // This value is a fixed literal, not read from the device.
    requestParams.putParam(UnityPlayerActivity.adjustValue("1D14063E180415161B011E"), "MAL_16.9.71");
    String netType = DeviceUtils.getNetType(mContext);
    String netSubType = DeviceUtils.getNetSubType(mContext);
    // The combined network field joins the net type and net sub type with a separator string
    // between them.
    requestParams.putParam(UnityPlayerActivity.adjustValue("1D131F040B0F38161B1415"),
        netType + UnityPlayerActivity.adjustValue("16") + netSubType);
    // The helper's parameter is added after all the others, and addAllParamsSimplified runs last,
    // so it sees the complete set.
    SettingParamsHelper.putDeviceParam(mContext, requestParams);
    RequestParamsBuilder.addAllParamsSimplified(requestParams);
  }
}
