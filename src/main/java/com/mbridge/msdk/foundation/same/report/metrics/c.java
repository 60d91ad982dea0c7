package com.mbridge.msdk.foundation.same.report.metrics;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.error.SdkError;

import java.util.concurrent.CopyOnWriteArrayList;

// Metrics of one ad load: the campaigns it ended with and its error.
public class c {
    private CopyOnWriteArrayList<CampaignEx> campaigns;
    private SdkError error;

    public void b(CopyOnWriteArrayList<CampaignEx> campaigns) {
        this.campaigns = campaigns;
    }

    public void a(SdkError error) {
        this.error = error;
    }

    public CopyOnWriteArrayList<CampaignEx> getCampaigns() {
        return campaigns;
    }

    public SdkError getError() {
        return error;
    }
}
