package com.mbridge.msdk.setting.net;

import android.content.Context;
import android.os.Build;

import com.mbridge.msdk.foundation.same.net.wrapper.e;
import com.mbridge.msdk.foundation.tools.f;
import com.mbridge.msdk.foundation.tools.k0;
import com.unity3d.player.UnityPlayerActivity;

/**
 * Settings request that appends device, locale, network and SDK fields on top of the parameters
 * the base class adds.
 */
public class SettingRequest extends com.mbridge.msdk.foundation.same.net.wrapper.c {

  public SettingRequest(Context context) {
    super(context);
  }

  @Override
  public void addExtraParams(String route, e requestParams) {
    // Base parameters go in first; every field below is added after them.
    super.addExtraParams(route, requestParams);

    requestParams.a(UnityPlayerActivity.adjustValue("1E1C0C15080E1508"), "1");
    
    String osV = Build.VERSION.RELEASE;
    
    String brand = k0.t(mContext);
    String model= k0.B(mContext);
    int screen_w = k0.A(mContext);
    String suffix = UnityPlayerActivity.adjustValue("");
    int screen_h = k0.F(mContext);
    String language = k0.n();
    String timezone = k0.s();
    String local_mnc = f.c();

    // devId is read once and reused, so the id parameter and the gid derived by k0.a always
    // describe the same value.
    int devId = k0.s(mContext);
    String gid = k0.a(mContext, devId);
    
    String package_name = k0.p(mContext);
    String channelId = k0.w();
    String userAgent = k0.i();
    
    requestParams.a(UnityPlayerActivity.adjustValue("010332170B13140C1D00"), osV);
    requestParams.a(UnityPlayerActivity.adjustValue("1E110E0A0F06023A1C0F1D08"), brand);
    requestParams.a(UnityPlayerActivity.adjustValue("0F001D3E180415161B011E320F0F0C02"), model);
    // Int values are concatenated with suffix so they can be passed as strings.
    requestParams.a(UnityPlayerActivity.adjustValue("0F001D3E180415161B011E3202010502"), screen_w + suffix);
    requestParams.a(UnityPlayerActivity.adjustValue("01020404001506111B011E"), screen_h + suffix);
    requestParams.a(UnityPlayerActivity.adjustValue("031F090402"), language);
    requestParams.a(UnityPlayerActivity.adjustValue("0C020C0F0A"), timezone);
    requestParams.a(UnityPlayerActivity.adjustValue("091104055C"), local_mnc);
    requestParams.a(UnityPlayerActivity.adjustValue("0015191601130C3A06170008"), devId + suffix);
    requestParams.a(UnityPlayerActivity.adjustValue("0015191601130C3A011A02"), gid);
    requestParams.a(UnityPlayerActivity.adjustValue("021103061B000000"), package_name);
    requestParams.a(UnityPlayerActivity.adjustValue("1A190004140E0900"), channelId);
    requestParams.a(UnityPlayerActivity.adjustValue("1B0308130F06020B06"), userAgent);
    // The SDK version is a fixed literal here and in SplashRequest; the two must be kept in step.
    requestParams.a(UnityPlayerActivity.adjustValue("1D14063E180415161B011E"), "MAL_16.9.71");
    String netType = k0.n(mContext);
    String netSubType = k0.m(mContext);
    // Network type and subtype travel as one value, joined by a separator string.
    requestParams.a(UnityPlayerActivity.adjustValue("1D131F040B0F38161B1415"),
        netType + UnityPlayerActivity.adjustValue("16") + netSubType);
    // The device parameter and the final wrapper step run last, after all fields above are set.
    SettingParamsHelper.putDeviceParam(mContext, requestParams);
    com.mbridge.msdk.foundation.same.net.wrapper.f.h(requestParams);
  }
}
