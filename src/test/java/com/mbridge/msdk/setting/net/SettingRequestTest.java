/*
 * Checks under Robolectric which entries SettingRequest.addExtraParams writes into a
 * RequestParams, first with default preferences and then after one shared-preference value is set
 * to 0. Under defaults it writes a fixed string, the package name, the language, the network type
 * and two more keys. After the preference change, one of those keys is gone and a flag key reads
 * "1". The context is set on the shared SDKController before any request is built.
 */
package com.mbridge.msdk.setting.net;

import static org.junit.Assert.*;

import android.app.Application;

import com.mbridge.msdk.foundation.controller.SDKController;
import com.mbridge.msdk.foundation.same.net.wrapper.RequestParams;
import com.mbridge.msdk.foundation.tools.DeviceUtils;
import com.mbridge.msdk.foundation.tools.SharedPreferencesUtils;
import com.unity3d.player.UnityPlayerActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingRequestTest {
    /**
     * Each key goes through UnityPlayerActivity.adjustValue before the map lookup; in this build
     * that call returns its argument unchanged.
     */
    static String adj(String s) {
        return UnityPlayerActivity.adjustValue(s);
    }

    @Test
    public void settingsRequestParamsUnderConsent() {
        Application app = RuntimeEnvironment.getApplication();
        SDKController.getInstance().setContext(app);
        RequestParams p = new RequestParams();
        new SettingRequest(app).addExtraParams("route", p);
        Map<String, String> m = p.getParams();
        assertEquals("MAL_16.9.71", m.get(adj("1D14063E180415161B011E")));
        assertEquals(app.getPackageName(), m.get(adj("021103061B000000")));
        assertEquals(DeviceUtils.getLanguage(), m.get(adj("031F090402")));
        // The params map holds only strings, so the network type is compared as its decimal text,
        // e.g. 1 becomes "1".
        int net = DeviceUtils.getNetworkType(app);
        assertEquals(net + "", m.get(adj("0015191601130C3A06170008")));
        assertTrue(m.containsKey(adj("09110405")));
        assertTrue(m.containsKey(adj("191919092931")));
        // The common set's device fields need the device-info permission.
        SharedPreferencesUtils.put(app, adj("0F05190901130E110B3117080F0B1306092D0A111900"), 0);
        // A fresh RequestParams is needed so that entries left from the first call can't satisfy
        // or spoil the absence check that follows.
        p = new RequestParams();
        new SettingRequest(app).addExtraParams("route", p);
        // With the preference at 0, the key asserted present earlier is now left out, and a
        // separate key carries "1".
        assertFalse(p.getParams().containsKey(adj("191919092931")));
        assertEquals("1", p.getParams().get(adj("1E1C0C15080E1508")));
    }
}
