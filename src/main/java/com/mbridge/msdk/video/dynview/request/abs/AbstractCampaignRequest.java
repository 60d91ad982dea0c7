/*
 * Turns a JSON campaign response into a CampaignUnit and reports through two abstract callbacks
 * that subclasses implement. onSuccess sends the payload to parseResponse only when the response
 * and its network response exist and status is 0. Transport errors go to onFailed with a message
 * built by NetErrorUtils.
 */
package com.mbridge.msdk.video.dynview.request.abs;

import android.text.TextUtils;

import com.mbridge.msdk.foundation.entity.CampaignUnit;
import com.mbridge.msdk.foundation.entity.CampaignUnitParser;
import com.mbridge.msdk.foundation.same.net.BaseRequest;
import com.mbridge.msdk.foundation.same.net.Response;
import com.mbridge.msdk.foundation.same.net.exception.RequestException;
import com.mbridge.msdk.foundation.same.net.utils.NetErrorUtils;
import com.mbridge.msdk.tracker.network.NetworkTrack;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import org.json.JSONObject;

public abstract class AbstractCampaignRequest extends BaseRequest<JSONObject> {
    /**
     * Parsing in onSuccess happens only while this is 0.
     */
    private int status;
    /**
     * Passed to both parsers along with the nested data object.
     */
    private String unitId;

    public abstract void onFailed(int code, String message);

    public abstract void onLoaded(List<NetworkTrack> list, CampaignUnit campaignUnit);

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public void onSuccess(Response<JSONObject> response) {
        super.onSuccess(response);
        // With a null response or network response, neither onLoaded nor onFailed is called.
        if (response != null && response.networkResponse != null && this.status == 0) {
            parseResponse(response.networkResponse.networkTracks, response.result);
        }
    }

    @Override
    public void onError(RequestException requestException) {
        onFailed(requestException.code, NetErrorUtils.getErrorMessage(requestException));
    }


    private void parseResponse(List<NetworkTrack> networkTracks, JSONObject object) {
        int code = object.optInt(UnityPlayerActivity.adjustValue("1D040C151B12"));
        String messageKey = UnityPlayerActivity.adjustValue("03030A");
        // Only code 1 counts as success; any other value, including 0 when optInt finds no key,
        // fails with the top-level message.
        if (1 == code) {
            calcRequestTime(System.currentTimeMillis());
            String responseFormat = object.optString(UnityPlayerActivity.adjustValue("18151F12070E09"));
            CampaignUnit campaignUnit;
            // The format field chooses the V5 parser or the default one.
            if (UnityPlayerActivity.adjustValue("1845").equals(responseFormat)) {
                campaignUnit = CampaignUnitParser.parseV5CampaignUnit(object.optJSONObject(UnityPlayerActivity.adjustValue("0A111900")), unitId);
            } else {
                campaignUnit = CampaignUnitParser.parseCampaignUnit(object.optJSONObject(UnityPlayerActivity.adjustValue("0A111900")), unitId);
            }
            // A unit without ads is a failure, even with a success code.
            if (campaignUnit != null && campaignUnit.getAds() != null && campaignUnit.getAds().size() > 0) {
                onLoaded(networkTracks, campaignUnit);
                // The request time is saved after onLoaded, using the ad count.
                saveRequestTime(campaignUnit.getAds().size());
            } else {
                String errorMsg = null;
                if (campaignUnit != null) {
                    errorMsg = campaignUnit.getMsg();
                }
                // The unit's own message is preferred; the top-level message is used if the unit
                // is null or its message is empty.
                if (TextUtils.isEmpty(errorMsg)) {
                    errorMsg = object.optString(messageKey);
                }
                // Here code is always 1, because only the success branch reaches this line.
                onFailed(code, errorMsg);
            }
        } else {
            onFailed(code, object.optString(messageKey));
        }
    }

}
