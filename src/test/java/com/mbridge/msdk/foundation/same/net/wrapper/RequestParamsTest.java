/*
 * Tests RequestParams and the builders that fill it. putParam keeps the last value per key and
 * skips null values and empty keys. The three render methods URL-encode with an adjusted charset
 * name. RequestParamsBuilder adds or strips user and device fields according to permission flags
 * in shared preferences, and addSettingParams adds a Base64 JSON device block.
 * TimeInfoParamsWrapper adds time fields, and JsonResponseCallback routes replies to onDataParsed
 * or onErrorMessage. setUp registers the app and the cached id app1 with the SDKController
 * singleton before each test.
 */
package com.mbridge.msdk.foundation.same.net.wrapper;

import static org.junit.Assert.*;

import android.app.Application;
import android.provider.Settings;
import android.util.Base64;

import com.mbridge.msdk.foundation.controller.SDKController;
import com.mbridge.msdk.foundation.controller.authoritycontroller.AuthorityController;
import com.mbridge.msdk.foundation.same.net.Response;
import com.mbridge.msdk.foundation.same.net.exception.RequestException;
import com.mbridge.msdk.foundation.tools.IdentifierStore;
import com.mbridge.msdk.foundation.tools.SharedPreferencesUtils;
import com.mbridge.msdk.foundation.tools.TimeInfoUtils;
import com.mbridge.msdk.setting.SettingManager;
import com.unity3d.player.UnityPlayerActivity;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RequestParamsTest {
    /**
     * Preference key the tests set to 0 or 1 to deny or grant the device-info permission.
     */
    static final String DEVICE_INFO = adj("0F05190901130E110B3117080F0B1306092D0A111900");
    private Application app;

    static String adj(String s) {
        return UnityPlayerActivity.adjustValue(s);
    }

    /**
     * Encodes with the adjusted charset name; returns null if the platform rejects that name,
     * which decides which expected strings paramsPutRemoveAndRender uses.
     */
    static String enc(String s) {
        try {
            return URLEncoder.encode(s, adj("3B242B4C56"));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Builds a fresh RequestParams on each call, so the map reflects the preference state at the
     * moment of the call.
     */
    Map<String, String> userInfo() {
        RequestParams p = new RequestParams();
        RequestParamsBuilder.addUserInfoParams(p, app);
        return p.getParams();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        SDKController.getInstance().setContext(app);
        SDKController.getInstance().setCachedId("app1");
    }

    @Test
    public void paramsPutRemoveAndRender() {
        RequestParams p = new RequestParams();
        p.putParam("a b", "1");
        p.putParam("c", "x&y");
        p.putParam("a b", "2");
        p.putParam("n", null);
        p.putParam("", "v");
        // The repeated key keeps its second value, and neither the null value nor the empty key
        // was stored.
        assertEquals("{a b=2, c=x&y}", p.getParams().toString());
        // The charset is an opaque name: when the platform doesn't know it, the text built so
        // far ("") comes back.
        boolean ok = enc("a") != null;
        String sep = adj("53");
        // Keys and values are encoded separately, so the & inside x&y is escaped while the pair
        // separator & is not.
        assertEquals(ok ? enc("a b") + sep + "2&c" + sep + enc("x&y") : "", p.toQueryString());
        assertEquals(ok ? enc("a b") + "=2&c=" + enc("x&y") : "", p.toString());
        // toJsonObject stores the encoded value, not the raw x&y.
        assertEquals(ok ? enc("x&y") : null, p.toJsonObject().opt("c"));
        p.removeParam("a b");
        assertEquals("{c=x&y}", p.getParams().toString());
    }

    @Test
    public void userInfoParamsFollowConsentAndAreStripped() {
        String net = adj("191919092931");
        Map<String, String> m = userInfo();
        // With default preferences the network field and KEY_H are present, while the other
        // adjusted field is absent.
        assertTrue(m.containsKey(net) && m.containsKey(RequestParams.KEY_H));
        assertNull(m.get(adj("0A1E19")));
        // Denying device info and setting the privacy flag removes the network field, but KEY_H
        // stays.
        SharedPreferencesUtils.put(app, DEVICE_INFO, 0);
        SharedPreferencesUtils.put(app, AuthorityController.KEY_PRIVACY, 1);
        m = userInfo();
        assertFalse(m.containsKey(net) || m.containsKey(adj("0A1E19")));
        assertTrue(m.containsKey(RequestParams.KEY_H));

        // Each key goes only when its own permission is denied.
        RequestParams p = new RequestParams();
        for (String k : new String[] {adj("031F090402"), RequestParams.KEY_H, adj("09110405")}) {
            p.putParam(k, "v");
        }
        // Device info granted but the second permission denied: removeParams drops only KEY_H.
        SharedPreferencesUtils.put(app, DEVICE_INFO, 1);
        SharedPreferencesUtils.put(app, adj("0F05190901130E110B311F19090B13"), 0);
        RequestParamsBuilder.removeParams(p);
        assertEquals("[" + adj("031F090402") + ", " + adj("09110405") + "]", p.getParams().keySet().toString());
        // Then device info and the third permission are both denied, which removes the two
        // remaining keys and leaves the map empty.
        SharedPreferencesUtils.put(app, DEVICE_INFO, 0);
        SharedPreferencesUtils.put(app, adj("0F05190901130E110B311408170702023A1B0A"), 0);
        RequestParamsBuilder.removeParams(p);
        assertTrue(p.getParams().isEmpty());
    }

    @Test
    public void settingParamsAddTheDeviceBlock() throws Exception {
        IdentifierStore.setId("gaid-1");
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "aid-1");
        // Setting JSON for app1 stored under SettingManager.KEY_PREFIX plus the app id, with
        // extra_id_switch set to 1.
        SharedPreferencesUtils.put(app, SettingManager.KEY_PREFIX + "app1", "{\"setting_id\":\"s1\",\"extra_id_switch\":1}");
        // Each pass ends by denying device info, so the second pass differs from the first both in
        // the worker flag and in that permission. The setting id and gaid appear only in the first
        // pass; the android id appears in both.
        for (boolean worker : new boolean[] {true, false}) {
            RequestParams p = new RequestParams();
            RequestParamsBuilder.addSettingParams(p, worker);
            assertEquals(worker ? "s1" : null, p.getParams().get(adj("0F2F1E150705")));
            // The device block is Base64-encoded JSON; flag 0 is Base64.DEFAULT.
            JSONObject block = new JSONObject(new String(Base64.decode(p.getParams().get(adj("0A0604")), 0)));
            assertEquals(worker ? "gaid-1" : null, block.opt(adj("0F140405310D0E081B1A")));
            assertEquals("aid-1", block.getString(adj("0F0A32000705380C1C081F")));
            SharedPreferencesUtils.put(app, DEVICE_INFO, 0);
        }
    }

    @Test
    public void timeInfoWrapperAddsTimeAndBaseParams() {
        // The final assertion expects "1" in an adjusted base field after the COPPA flag is set to
        // 1.
        SharedPreferencesUtils.put(app, AuthorityController.KEY_COPPA, 1);
        RequestParams p = new RequestParams();
        new TimeInfoParamsWrapper(app).addExtraParams("route", p);
        Map<String, String> m = p.getParams();
        // Time value and label must equal what TimeInfoUtils returns when the assertion runs.
        assertEquals(TimeInfoUtils.getTimeValue() + "", m.get(adj("03191E0A31121711")));
        assertEquals(TimeInfoUtils.getTimeLabel(), m.get(adj("03191E0A311217112D0A1519")));
        assertEquals("1", m.get(adj("1A0503")));
    }

    @Test
    public void jsonResponseIsDispatched() throws Exception {
        List<Object> got = new ArrayList<>();
        JsonResponseCallback cb = new JsonResponseCallback() {
            public void onDataParsed(JSONObject data) {
                got.add(data == null ? null : data.toString());
            }

            public void onErrorMessage(String reason) {
                got.add("E:" + reason);
            }
        };
        // Adjusted name of the status field read from replies.
        String st = adj("1D040C151B12");
        // Each call below appends exactly one entry, in call order. A null response and a null
        // body report errors. A 204 reply yields an empty object whatever its body. A body without
        // a status field is passed through whole. Status 1 passes only its data object. Status 5
        // reports its message, or a fixed text when none is given. onError reports its code.
        cb.onSuccess(null);
        cb.onSuccess(new Response<>(new JSONObject("{\"x\":1}"), new Response.NetworkResponse(204, null)));
        cb.onSuccess(new Response<JSONObject>(null, null));
        cb.onSuccess(new Response<>(new JSONObject("{\"x\":1}"), null));
        cb.onSuccess(new Response<>(new JSONObject().put(st, 1).put(adj("0A111900"), new JSONObject("{\"y\":2}")), null));
        cb.onSuccess(new Response<>(new JSONObject().put(st, 5).put(adj("03030A"), "bad"), null));
        cb.onSuccess(new Response<>(new JSONObject().put(st, 5), null));
        cb.onError(new RequestException(8, null));
        assertArrayEquals(new Object[] {"E:" + adj("1C151E11010F14005207034D0F1B0D0B"), "{}",
                "E:" + adj("1C151E11010F1400521C151E140215470C014E1E180D02"), "{\"x\":1}", "{\"y\":2}",
                "E:bad", "E:" + adj("0B021F0E1C410A00011D110A044E0814451C1B1C01"), "E:8"}, got.toArray());
    }
}
