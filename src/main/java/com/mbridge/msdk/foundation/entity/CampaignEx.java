package com.mbridge.msdk.foundation.entity;

import java.io.Serializable;

// One campaign (ad offer) of an ad response.
public class CampaignEx implements Serializable {
    private String id;
    private String campaignUnitId;
    private String requestId;
    private String requestIdNotice;
    private int tpOffer;
    private int fac;
    private boolean bidCampaign;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCampaignUnitId() {
        return campaignUnitId;
    }

    public void setCampaignUnitId(String campaignUnitId) {
        this.campaignUnitId = campaignUnitId;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getRequestIdNotice() {
        return requestIdNotice;
    }

    public void setRequestIdNotice(String requestIdNotice) {
        this.requestIdNotice = requestIdNotice;
    }

    public int getTpOffer() {
        return tpOffer;
    }

    public void setTpOffer(int tpOffer) {
        this.tpOffer = tpOffer;
    }

    public int getFac() {
        return fac;
    }

    public void setFac(int fac) {
        this.fac = fac;
    }

    public boolean isBidCampaign() {
        return bidCampaign;
    }

    public void setBidCampaign(boolean bidCampaign) {
        this.bidCampaign = bidCampaign;
    }
}
