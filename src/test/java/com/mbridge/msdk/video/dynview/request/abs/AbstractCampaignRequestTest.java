/*
 * Feeds hand-made JSON bodies to AbstractCampaignRequest.onSuccess through a subclass that records
 * whatever onLoaded or onFailed receives, then asserts on those fields. A reply with value 1 and
 * an ads object becomes a CampaignUnit whose first ad keeps its id and template URL. A reply with
 * value 0 reaches onFailed with code 0 and the message "off".
 */
package com.mbridge.msdk.video.dynview.request.abs;

import static org.junit.Assert.*;

import com.mbridge.msdk.foundation.entity.CampaignUnit;
import com.mbridge.msdk.foundation.same.net.Response;
import com.mbridge.msdk.tracker.network.NetworkTrack;
import com.unity3d.player.UnityPlayerActivity;

import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AbstractCampaignRequestTest {
    static String adj(String s) {
        return UnityPlayerActivity.adjustValue(s);
    }

    static class Request extends AbstractCampaignRequest {
        CampaignUnit unit;
        /**
         * code starts at -100, a value neither reply sends, so the assertions can tell whether
         * onFailed ran.
         */
        int code = -100;
        String message;

        @Override
        public void onFailed(int code, String message) {
            this.code = code;
            this.message = message;
        }

        @Override
        public void onLoaded(List<NetworkTrack> list, CampaignUnit campaignUnit) {
            unit = campaignUnit;
        }
    }

    static Request reply(String json) throws Exception {
        Request r = new Request();
        // Wraps the body in a Response with HTTP 200 and an empty header list, so the outcome
        // depends only on the JSON.
        r.onSuccess(new Response<>(new JSONObject(json), new Response.NetworkResponse(HttpURLConnection.HTTP_OK, Collections.emptyList())));
        return r;
    }

    @Test
    public void campaignsOrError() throws Exception {
        Request r = reply("{\"" + adj("1D040C151B12") + "\":1,\"" + adj("0A111900")
                + "\":{\"ads\":[{\"id\":\"c1\",\"reward_template_mode\":\"http://127.0.0.1/t?cmpt=1\"}]}}");
        assertEquals("c1", r.unit.getAds().get(0).getId());
        // The URL comes back from getRewardTemplateMode().e() whole, query string included.
        assertEquals("http://127.0.0.1/t?cmpt=1", r.unit.getAds().get(0).getRewardTemplateMode().e());

        r = reply("{\"" + adj("1D040C151B12") + "\":0,\"" + adj("03030A") + "\":\"off\"}");
        assertEquals(0, r.code);
        assertEquals("off", r.message);
    }
}
