package com.mbridge.msdk.out;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

// One frame of an ad reply: campaigns that are shown together.
public class Frame {
    private List<CampaignEx> campaigns;

    public List<CampaignEx> getCampaigns() {
        return campaigns;
    }

    public void setCampaigns(List<CampaignEx> campaigns) {
        this.campaigns = campaigns;
    }
}
