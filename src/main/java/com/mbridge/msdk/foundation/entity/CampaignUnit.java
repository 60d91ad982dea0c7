/*
 * Plain holder filled by the parser: the top-level ads list, the frames (each with its own
 * campaign list) and the reply's msg text.
 */
package com.mbridge.msdk.foundation.entity;

import com.mbridge.msdk.out.Frame;

import java.util.ArrayList;
import java.util.List;

// The campaigns (or frames) of one ad reply, with the reply's message.
public class CampaignUnit {
    private ArrayList<CampaignEx> ads;
    /**
     * When CampaignUnitParser builds the unit, this stays null if the reply has no list_frames
     * array, while ads is always set to a list, possibly empty.
     */
    private List<Frame> listFrames;
    private String msg;

    public ArrayList<CampaignEx> getAds() {
        return ads;
    }

    public void setAds(ArrayList<CampaignEx> ads) {
        this.ads = ads;
    }

    public List<Frame> getListFrames() {
        return listFrames;
    }

    public void setListFrames(List<Frame> listFrames) {
        this.listFrames = listFrames;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
