/*
 * Handles the outcome of a JSON request that returns an ad unit and reports it through three
 * abstract callbacks that subclasses implement. onSuccess picks one of two parsers by the mode
 * field a. Each parser reads the status field; on status 1 it records the request time and parses
 * the unit with the V5 or the regular parser, chosen by the version field. A non-empty ad list or
 * frame list goes to the matching success callback and its size to saveRequestTime. Every other
 * outcome, including transport errors from onError, goes to the (code, message) callback.
 */
package com.mbridge.msdk.interstitial.request;

import android.text.TextUtils;

import com.mbridge.msdk.foundation.entity.CampaignUnit;
import com.mbridge.msdk.foundation.entity.CampaignUnitParser;
import com.mbridge.msdk.foundation.same.net.BaseRequest;
import com.mbridge.msdk.foundation.same.net.Response;
import com.mbridge.msdk.foundation.same.net.exception.RequestException;
import com.mbridge.msdk.foundation.same.net.utils.NetErrorUtils;
import com.mbridge.msdk.out.Frame;
import com.mbridge.msdk.tracker.network.NetworkTrack;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import org.json.JSONObject;

public abstract class c extends BaseRequest<JSONObject> {
    // 0: the response carries campaigns, 1: the response carries frames
    private int a;

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * Success callback for mode 0; the unit always has at least one ad and the tracks come from
     * the network response.
     */
    public abstract void a(List<NetworkTrack> networkTrackList, CampaignUnit unit);

    /**
     * Success callback for mode 1; the list is never null or empty.
     */
    public abstract void a(List<Frame> frames);

    /**
     * Error callback; the code is the response status, or the exception code when it comes from
     * onError.
     */
    public abstract void a(int code, String errorInfo);

    /**
     * Parses the campaign form. With status 1 and version equal to the V5 marker, the V5 parser is
     * used; with any other version, including a missing one, the regular parser is used.
     */
    private void b(List<NetworkTrack> networkTrackList, JSONObject response) {
        int statusCode = response.optInt(UnityPlayerActivity.adjustValue("1D040C151B12"));
        if (1 == statusCode) {
            // The request time is computed only on status 1, before parsing starts.
            calcRequestTime(System.currentTimeMillis());
            String responseVersion = response.optString(UnityPlayerActivity.adjustValue("18151F12070E09"));
            boolean isV5 = false;
            if (UnityPlayerActivity.adjustValue("1845").equals(responseVersion)) {
                isV5 = true;
            }
            CampaignUnit unit = null;
            String objectKey = UnityPlayerActivity.adjustValue("0A111900");
            if (isV5) {
                unit = CampaignUnitParser.parseV5CampaignUnit(response.optJSONObject(objectKey));
            } else {
                unit = CampaignUnitParser.parseCampaignUnit(response.optJSONObject(objectKey));
            }
            // A null unit, null ads or zero ads all go to the error branch; with 3 ads, the
            // callback runs and then saveRequestTime(3).
            if (unit != null && unit.getAds() != null && unit.getAds().size() > 0) {
                a(networkTrackList, unit);
                saveRequestTime(unit.getAds().size());
            } else {
                // The unit's own message wins; an empty or missing one falls back to the
                // response's message field.
                String errorInfo = unit != null ? unit.getMsg() : null;
                if (TextUtils.isEmpty(errorInfo)) {
                    errorInfo = response.optString(UnityPlayerActivity.adjustValue("03030A"));
                }
                // Here statusCode is 1, so the error callback can receive 1 when the body held no
                // ads.
                a(statusCode, errorInfo);
            }
        } else {
            a(statusCode, response.optString(UnityPlayerActivity.adjustValue("03030A")));
        }
    }

    /**
     * Same steps as the campaign form, but success needs a non-empty frame list, and the network
     * tracks are not passed to the callback.
     */
    private void a(List<NetworkTrack> networkTrackList, JSONObject response) {
        int statusCode = response.optInt(UnityPlayerActivity.adjustValue("1D040C151B12"));
        if (1 == statusCode) {
            calcRequestTime(System.currentTimeMillis());
            String responseVersion = response.optString(UnityPlayerActivity.adjustValue("18151F12070E09"));
            boolean isV5 = false;
            if (UnityPlayerActivity.adjustValue("1845").equals(responseVersion)) {
                isV5 = true;
            }
            CampaignUnit unit = null;
            String objectKey = UnityPlayerActivity.adjustValue("0A111900");
            if (isV5) {
                unit = CampaignUnitParser.parseV5CampaignUnit(response.optJSONObject(objectKey));
            } else {
                unit = CampaignUnitParser.parseCampaignUnit(response.optJSONObject(objectKey));
            }
            if (unit != null && unit.getListFrames() != null && unit.getListFrames().size() > 0) {
                List<Frame> frames = unit.getListFrames();
                a(frames);
                // The number saved is the frame count, not an ad count.
                saveRequestTime(frames.size());
            } else {
                String errorInfo = unit != null ? unit.getMsg() : null;
                if (TextUtils.isEmpty(errorInfo)) {
                    errorInfo = response.optString(UnityPlayerActivity.adjustValue("03030A"));
                }
                a(statusCode, errorInfo);
            }
        } else {
            a(statusCode, response.optString(UnityPlayerActivity.adjustValue("03030A")));
        }
    }

    @Override
    public void onSuccess(Response<JSONObject> response) {
        super.onSuccess(response);
        // A null response or a null network response gets no callback at all. A mode other than
        // 0 or 1 is also dropped silently.
        if (response != null && response.networkResponse != null) {
            // Mode 0 reads campaigns, mode 1 reads frames.
            if (a == 0) {
                b(response.networkResponse.networkTracks, response.result);
            } else if (a == 1) {
                a(response.networkResponse.networkTracks, response.result);
            }
        }
    }

    @Override
    public void onError(RequestException requestException) {
        // Turns a transport failure into the same error callback, with the message built by
        // NetErrorUtils.
        a(requestException.code, NetErrorUtils.getErrorMessage(requestException));
    }
}
