/*
 * Tests interstitial request building and reply handling. One test fills a RequestParams through
 * a_2.addExtraParams and checks the device and app fields. Handler, a subclass of c, records what
 * it is given in fields. reply feeds a body built by json() through onPreExecute and then
 * onSuccess with an HTTP 200 network response, so each case reads the resulting unit, code and
 * error back from the handler.
 */
package com.mbridge.msdk.interstitial.request;

import static org.junit.Assert.*;

import android.app.Application;
import android.os.Build;

import com.mbridge.msdk.foundation.controller.SDKController;
import com.mbridge.msdk.foundation.entity.CampaignUnit;
import com.mbridge.msdk.foundation.same.net.Response;
import com.mbridge.msdk.foundation.same.net.exception.RequestException;
import com.mbridge.msdk.foundation.same.net.wrapper.RequestParams;
import com.mbridge.msdk.foundation.tools.DeviceUtils;
import com.mbridge.msdk.out.Frame;
import com.mbridge.msdk.tracker.network.NetworkTrack;
import com.unity3d.player.UnityPlayerActivity;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InterstitialRequestTest {
    static String adj(String s) {
        return UnityPlayerActivity.adjustValue(s);
    }

    /**
     * code starts at -100 so a test can tell that the error callback never ran.
     */
    static class Handler extends c {
        CampaignUnit unit;
        int code = -100;
        String error;

        @Override
        public void a(List<NetworkTrack> networkTrackList, CampaignUnit unit) {
            this.unit = unit;
        }

        @Override
        public void a(List<Frame> frames) {
        }

        @Override
        public void a(int code, String errorInfo) {
            this.code = code;
            this.error = errorInfo;
        }
    }

    static Handler reply(String json) throws Exception {
        Handler h = new Handler();
        // onPreExecute runs before onSuccess, as in a normal request.
        h.onPreExecute();
        h.onSuccess(new Response<>(new JSONObject(json), new Response.NetworkResponse(HttpURLConnection.HTTP_OK, new ArrayList<>())));
        return h;
    }

    @Test
    public void requestParamsFromDevice() {
        Application app = RuntimeEnvironment.getApplication();
        SDKController.getInstance().setContext(app);
        RequestParams p = new RequestParams();
        new a_2(app).addExtraParams("unit1", p);
        Map<String, String> m = p.getParams();
        assertEquals("1", m.get(adj("1E1C0C15080E1508")));
        assertEquals(Build.VERSION.RELEASE, m.get(adj("010332170B13140C1D00")));
        assertEquals(app.getPackageName(), m.get(adj("021103061B000000")));
        // The network field joins net type and subtype with an adjusted separator.
        assertEquals(DeviceUtils.getNetType(app) + adj("16") + DeviceUtils.getNetSubType(app), m.get(adj("1D131F040B0F38161B1415")));
        assertEquals("MAL_16.9.71", m.get(adj("1D14063E180415161B011E")));
    }

    // A reply with the given status, message and data object.
    static String json(int status, String msg, String data) {
        // msg is inserted without escaping, so it must not contain quotes; the data field is left
        // out when data is null.
        return "{\"" + adj("1D040C151B12") + "\":" + status + ",\"" + adj("03030A") + "\":\"" + msg + "\""
                + (data == null ? "" : ",\"" + adj("0A111900") + "\":" + data) + "}";
    }

    @Test
    public void replyToCampaignsOrError() throws Exception {
        // Status 1 with two ads gives a unit of two ads, each keeping its own request_id.
        Handler h = reply(json(1, "", "{\"ads\":[{\"id\":\"c1\",\"request_id\":\"r1\"},{\"id\":\"c2\"}]}"));
        assertEquals(2, h.unit.getAds().size());
        assertEquals("r1", h.unit.getAds().get(0).getRequestId());
        assertNull(h.error);

        // v5 reply: request ids given once for all ads.
        JSONObject v5 = new JSONObject(json(1, "", "{\"request_id\":\"r5\",\"ads\":[{\"id\":\"c1\"},{\"id\":\"c2\"}]}"));
        // The added adjusted field selects the other reply format; the second ad has no request_id
        // of its own and still gets r5 from data.
        h = reply(v5.put(adj("18151F12070E09"), adj("1845")).toString());
        assertEquals("r5", h.unit.getAds().get(1).getRequestId());

        // No ads: the unit's message wins, the reply's message is the fallback.
        h = reply(json(1, "outer", "{\"msg\":\"inner\",\"ads\":[]}"));
        // An empty ads list sends no unit and calls the error callback with code 1.
        assertNull(h.unit);
        assertEquals(1, h.code);
        assertEquals("inner", h.error);
        // With no data object, only the outer message exists to report.
        assertEquals("outer", reply(json(1, "outer", null)).error);

        // Any other status is an error with the reply's message.
        h = reply(json(-1, "bad", null));
        assertEquals(-1, h.code);
        assertEquals("bad", h.error);

        // Without a network response nothing is called back.
        h = new Handler();
        // Without a network response nothing is called back, so code keeps its -100 start value.
        h.onSuccess(new Response<>(new JSONObject("{}"), null));
        assertEquals(-100, h.code);

        h = new Handler();
        // A request failure passes its code and message straight through.
        h.onError(new RequestException(7, "timeout"));
        assertEquals(7, h.code);
        assertEquals("timeout", h.error);
    }
}
