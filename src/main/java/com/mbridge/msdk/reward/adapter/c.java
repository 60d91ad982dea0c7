package com.mbridge.msdk.reward.adapter;

import android.text.TextUtils;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.concurrent.CopyOnWriteArrayList;

// Reward adapter: tells whether loaded campaigns can be shown.
public class c {
    // Ready when there is a campaign and each has an id; a template load also needs each
    // campaign's template URL.
    public boolean a(CopyOnWriteArrayList<CampaignEx> campaigns, boolean isTemplate, int requestType) {
        if (campaigns == null || campaigns.isEmpty()) {
            return false;
        }
        for (CampaignEx campaign : campaigns) {
            if (campaign == null || TextUtils.isEmpty(campaign.getId())) {
                return false;
            }
            if (isTemplate && (campaign.getRewardTemplateMode() == null
                    || TextUtils.isEmpty(campaign.getRewardTemplateMode().e()))) {
                return false;
            }
        }
        return true;
    }
}
