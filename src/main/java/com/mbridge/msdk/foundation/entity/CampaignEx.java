/*
 * Mutable serializable bean for one campaign, filled by CampaignUnitParser from an ad reply's
 * JSON.
 */
package com.mbridge.msdk.foundation.entity;

import java.io.Serializable;

// One campaign (ad offer) of an ad response.
public class CampaignEx implements Serializable {
    private String id;
    /**
     * The unit id passed to the parser, which is null for the overloads called without one.
     */
    private String campaignUnitId;
    /**
     * Comes from each ad's request_id, or in the v5 form from the reply's data object, so every ad
     * of that reply shares it.
     */
    private String requestId;
    /**
     * Comes from request_id_notice and is sourced the same way as requestId.
     */
    private String requestIdNotice;
    /**
     * The parser reads this with optInt, so it is 0 when tp_offer is absent or can't be read as a
     * number.
     */
    private int tpOffer;
    /**
     * Also read with optInt, so a missing fac leaves 0.
     */
    private int fac;
    /**
     * False when bid_campaign is missing from the ad.
     */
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

    // Id the SDK gave the request locally; metrics of the load are kept under it.
    private String localRequestId;
    /**
     * Read with optInt, so it is 0 when rtins_type is absent.
     */
    private int rtinsType;
    /**
     * Read with optInt, so it is 0 when ad_space_t is absent.
     */
    private int adSpaceT;
    /**
     * Null unless reward_template_mode was a non-empty string, so callers must check for null
     * before calling e().
     */
    private RewardTemplateMode rewardTemplateMode;

    public String getLocalRequestId() {
        return localRequestId;
    }

    public void setLocalRequestId(String localRequestId) {
        this.localRequestId = localRequestId;
    }

    public int getRtinsType() {
        return rtinsType;
    }

    public void setRtinsType(int rtinsType) {
        this.rtinsType = rtinsType;
    }

    public int getAdSpaceT() {
        return adSpaceT;
    }

    public void setAdSpaceT(int adSpaceT) {
        this.adSpaceT = adSpaceT;
    }

    public RewardTemplateMode getRewardTemplateMode() {
        return rewardTemplateMode;
    }

    public void setRewardTemplateMode(RewardTemplateMode rewardTemplateMode) {
        this.rewardTemplateMode = rewardTemplateMode;
    }
}
