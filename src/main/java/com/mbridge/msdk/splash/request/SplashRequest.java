package com.mbridge.msdk.splash.request;

import android.content.Context;
import android.os.Build;

import com.mbridge.msdk.foundation.tools.k0;
import com.mbridge.msdk.foundation.tools.t;
import com.unity3d.player.UnityPlayerActivity;

/**
 * Splash request built on wrapper.b. It sends the same device fields as SettingRequest plus a few
 * splash-only fields.
 */
public class SplashRequest extends com.mbridge.msdk.foundation.same.net.wrapper.b {

    public SplashRequest(Context ctx) {
        super(ctx);
    }

    @Override
    public void addExtraParams(String route, com.mbridge.msdk.foundation.same.net.wrapper.e requestParams) {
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

        String local_mnc = com.mbridge.msdk.foundation.tools.f.c();
        int devId = k0.s(mContext);
        // Unlike SettingRequest, suffix is appended to gid here.
        String gid = k0.a(mContext, devId) + suffix;
        
        String package_name = k0.p(mContext);
        String channelId = k0.w();
        String userAgent = k0.i();
        
        requestParams.a(UnityPlayerActivity.adjustValue("010332170B13140C1D00"), osV);
        requestParams.a(UnityPlayerActivity.adjustValue("1E110E0A0F06023A1C0F1D08"), brand);
        requestParams.a(UnityPlayerActivity.adjustValue("0F001D3E180415161B011E320F0F0C02"), model);
        requestParams.a(UnityPlayerActivity.adjustValue("0F001D3E180415161B011E3202010502"), screen_w + suffix);
        requestParams.a(UnityPlayerActivity.adjustValue("01020404001506111B011E"), screen_h + suffix);
        requestParams.a(UnityPlayerActivity.adjustValue("031F090402"), language);
        requestParams.a(UnityPlayerActivity.adjustValue("0C020C0F0A"), timezone);
        // This key is sent with suffix as its value, whereas SettingParamsHelper sends f.d() under
        // the same key.
        requestParams.a(UnityPlayerActivity.adjustValue("09110405"), suffix);
        requestParams.a(UnityPlayerActivity.adjustValue("091104055C"), local_mnc);
        requestParams.a(UnityPlayerActivity.adjustValue("0015191601130C3A06170008"), devId + suffix);
        requestParams.a(UnityPlayerActivity.adjustValue("0015191601130C3A011A02"), gid);
        requestParams.a(UnityPlayerActivity.adjustValue("021103061B000000"), package_name);
        requestParams.a(UnityPlayerActivity.adjustValue("1A190004140E0900"), channelId);
        requestParams.a(UnityPlayerActivity.adjustValue("1B0308130F06020B06"), userAgent);
        requestParams.a(UnityPlayerActivity.adjustValue("1D14063E180415161B011E"), "MAL_16.9.71");
        String netType = k0.n(mContext);
        String netSubType = k0.m(mContext);
        requestParams.a(UnityPlayerActivity.adjustValue("1D131F040B0F38161B1415"),
                netType + UnityPlayerActivity.adjustValue("16") + netSubType);
        requestParams.a(UnityPlayerActivity.adjustValue("18151F12070E093A1402110A"), "1");
        // The ad source field is added only when util.b.a() returns true.
        if(com.mbridge.msdk.util.b.a()) {
            String adsource = t.d(mContext);
            requestParams.a(UnityPlayerActivity.adjustValue("090032170B13140C1D00"), adsource);
        }
        
        // These three wrapper steps run after every field above is set, in this order.
        com.mbridge.msdk.foundation.same.net.wrapper.f.a(requestParams, mContext);
        
        com.mbridge.msdk.foundation.same.net.wrapper.f.b(requestParams);

        com.mbridge.msdk.foundation.same.net.wrapper.f.j(requestParams);
    }
}
