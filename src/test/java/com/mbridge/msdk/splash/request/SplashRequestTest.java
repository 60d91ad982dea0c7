/*
 * Checks splash request parameters along two paths: SplashRequestBuilder.buildRequestParams with
 * MBridgeIds and a SplashRequestInfo, and SplashRequest.addExtraParams before and after a
 * shared-preference value is set to 0. The SDKController singleton carries state between calls, so
 * its context, cached id and app key are set before building. Expected values are then read back
 * from that singleton.
 */
package com.mbridge.msdk.splash.request;

import static org.junit.Assert.*;

import android.app.Application;

import com.mbridge.msdk.MBridgeConstans;
import com.mbridge.msdk.foundation.controller.SDKController;
import com.mbridge.msdk.foundation.same.net.wrapper.RequestParams;
import com.mbridge.msdk.foundation.tools.SameMD5;
import com.mbridge.msdk.foundation.tools.SharedPreferencesUtils;
import com.mbridge.msdk.out.MBridgeIds;
import com.unity3d.player.UnityPlayerActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashRequestTest {
    static String adj(String s) {
        return UnityPlayerActivity.adjustValue(s);
    }

    @Test
    public void splashRequestParams() {
        Application app = RuntimeEnvironment.getApplication();
        SDKController c = SDKController.getInstance();
        c.setContext(app);
        c.setCachedId("app9");
        c.setAppKey("key9");
        SplashRequestInfo info = new SplashRequestInfo();
        info.setPageIndex(2);
        info.setSessionId("s1");
        info.setWidth(1080);
        info.setHeight(1920);
        Map<String, String> m = SplashRequestBuilder.buildRequestParams(app, new MBridgeIds("p1", "u1"), info).getParams();
        // The expected app id is taken from c.getAppId() rather than assumed to be "app9", so the
        // test doesn't depend on how the cached id maps to it.
        assertEquals(c.getAppId(), m.get(adj("0F001D3E0705")));
        assertEquals("u1", m.get(adj("1B1E0415310803")));
        assertEquals("p1", m.get(MBridgeConstans.PLACEMENT_ID));
        // The signature is the MD5 of the app id followed directly by the app key, i.e.
        // getMD5(getAppId() + "key9").
        assertEquals(SameMD5.getMD5(c.getAppId() + "key9"), m.get(adj("1D190A0F")));
        assertEquals("s1", m.get(RequestParams.KEY_I));
        // The size is joined as width, a separator string, then height, so 1080 and 1920 give
        // "1080" + separator + "1920".
        assertEquals("1080" + adj("16") + "1920", m.get(adj("1B1E041531120E1F17")));
        // An empty placement id is left out.
        m = SplashRequestBuilder.buildRequestParams(app, new MBridgeIds("", "u1"), info).getParams();
        assertFalse(m.containsKey(MBridgeConstans.PLACEMENT_ID));
    }

    @Test
    public void adSourceOnlyUnderDeviceInfoAuthority() {
        Application app = RuntimeEnvironment.getApplication();
        SDKController.getInstance().setContext(app);
        // The app key set here is the value that one of the extra params returns as "key9".
        SDKController.getInstance().setAppKey("key9");
        RequestParams p = new RequestParams();
        new SplashRequest(app).addExtraParams("route", p);
        // Under default preferences this key is present but holds an empty string, which is
        // different from being absent.
        assertEquals("", p.getParams().get(adj("090032170B13140C1D00")));
        assertEquals("key9", p.getParams().get(adj("0AAAE285D3A2360A8BFA01")));
        SharedPreferencesUtils.put(app, adj("0F05190901130E110B3117080F0B1306092D0A111900"), 0);
        p = new RequestParams();
        new SplashRequest(app).addExtraParams("route", p);
        // With the preference at 0, a freshly built RequestParams no longer contains the key at
        // all.
        assertFalse(p.getParams().containsKey(adj("090032170B13140C1D00")));
    }
}
