package com.mbridge.msdk.foundation.entity;

import android.text.TextUtils;

import com.mbridge.msdk.out.Frame;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

// Reads the data object of an ad reply into a CampaignUnit; each key is named after the field it
// fills. In the v5 form the request ids are given once for the whole reply instead of on every ad.
public class CampaignUnitParser {

    public static CampaignUnit parseCampaignUnit(JSONObject data) {
        return parse(data, null, false);
    }

    public static CampaignUnit parseCampaignUnit(JSONObject data, String unitId) {
        return parse(data, unitId, false);
    }

    public static CampaignUnit parseV5CampaignUnit(JSONObject data) {
        return parse(data, null, true);
    }

    public static CampaignUnit parseV5CampaignUnit(JSONObject data, String unitId) {
        return parse(data, unitId, true);
    }

    /**
     * Returns null only for null data; otherwise it returns a unit whose ads list is never null,
     * though it may be empty.
     */
    private static CampaignUnit parse(JSONObject data, String unitId, boolean v5) {
        if (data == null) {
            return null;
        }
        // shared goes to every parseAds call, frames included, so in v5 all ads of one reply get
        // the same request ids.
        JSONObject shared = v5 ? data : null;
        CampaignUnit unit = new CampaignUnit();
        // optString gives an empty text rather than null when msg is absent.
        unit.setMsg(data.optString("msg"));
        unit.setAds(parseAds(data.optJSONArray("ads"), unitId, shared));
        JSONArray frames = data.optJSONArray("list_frames");
        // With no list_frames array the frame list stays null, and entries that are not objects
        // are skipped, so there can be fewer frames than array entries.
        if (frames != null) {
            List<Frame> list = new ArrayList<>();
            for (int i = 0; i < frames.length(); i++) {
                JSONObject item = frames.optJSONObject(i);
                if (item != null) {
                    Frame frame = new Frame();
                    // Each frame's campaigns come from that entry's own ads array and are empty
                    // when it has none.
                    frame.setCampaigns(parseAds(item.optJSONArray("ads"), unitId, shared));
                    list.add(frame);
                }
            }
            unit.setListFrames(list);
        }
        return unit;
    }

    /**
     * Example: [{"id":"a"}, 5, null, {"id":"b"}] gives two campaigns, a and b, because entries
     * that are not objects are skipped; a null array gives an empty list.
     */
    private static ArrayList<CampaignEx> parseAds(JSONArray ads, String unitId, JSONObject shared) {
        ArrayList<CampaignEx> list = new ArrayList<>();
        if (ads == null) {
            return list;
        }
        for (int i = 0; i < ads.length(); i++) {
            JSONObject ad = ads.optJSONObject(i);
            if (ad == null) {
                continue;
            }
            // In v5 the ids are read from the shared object even when an ad carries its own
            // request_id.
            JSONObject ids = shared != null ? shared : ad;
            CampaignEx campaign = new CampaignEx();
            campaign.setId(ad.optString("id"));
            campaign.setCampaignUnitId(unitId);
            campaign.setRequestId(ids.optString("request_id"));
            campaign.setRequestIdNotice(ids.optString("request_id_notice"));
            campaign.setBidCampaign(ad.optBoolean("bid_campaign"));
            campaign.setTpOffer(ad.optInt("tp_offer"));
            campaign.setFac(ad.optInt("fac"));
            campaign.setRtinsType(ad.optInt("rtins_type"));
            campaign.setAdSpaceT(ad.optInt("ad_space_t"));
            // An empty or missing value leaves the mode null rather than wrapping an empty URL.
            String template = ad.optString("reward_template_mode");
            if (!TextUtils.isEmpty(template)) {
                campaign.setRewardTemplateMode(new RewardTemplateMode(template));
            }
            list.add(campaign);
        }
        return list;
    }
}
