/*
 * Holds one campaign cache entry: a key, a shared list of campaigns, a page count, and four URL
 * lists for pages, impressions, clicks and tracking. The constructor creates all four lists. The
 * add methods append to them and the string getters return each list's toString form.
 */
package com.mbridge.msdk.foundation.cache;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.unity3d.player.UnityPlayerActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CampaignCache {
    private String key;
    /**
     * The setter stores the caller's list itself and the getter hands back that same instance, so
     * both sides see later changes.
     */
    private CopyOnWriteArrayList<CampaignEx> campaigns;
    private ArrayList<String> pageUrls;
    private int pages;
    private int maxSize;
    private List<String> impressionUrls;
    private List<String> clickUrls;
    private List<String> trackUrls;

    /**
     * These are static but not final, so any code can reassign them; STATE_IDLE has no initializer
     * and so starts at 0.
     */
    public static int STATE_ACTIVE = 1;
    public static int STATE_PENDING = 2;
    public static int STATE_FAILED = 3;
    public static int STATE_IDLE;

    /**
     * Gives the list's toString form, for example "[u1, u2]" for two URLs; the fallback applies
     * only if the list is null, which the constructor prevents.
     */
    public String getPageUrls() {
        if (this.pageUrls == null) {
            return UnityPlayerActivity.adjustValue("");
        } else {
            return this.pageUrls.toString();
        }

    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /**
     * A null list makes this a silent no-op, and any exception from the add is printed rather than
     * thrown; the other add methods behave the same way.
     */
    public void addPageUrl(String url) {
        try {
            if (this.pageUrls != null) {
                this.pageUrls.add(url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setCampaigns(CopyOnWriteArrayList<CampaignEx> campaigns) {
        this.campaigns = campaigns;
    }

    public String getTrackUrls() {
        if (this.trackUrls == null) {
            return UnityPlayerActivity.adjustValue("");
        } else {
            return this.trackUrls.toString();
        }

    }

    public void addClickUrl(String url) {
        try {
            if (this.clickUrls != null) {
                this.clickUrls.add(url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public CopyOnWriteArrayList<CampaignEx> getCampaigns() {
        return this.campaigns;
    }

    public void addImpressionUrl(String url) {
        try {
            if (this.impressionUrls != null) {
                this.impressionUrls.add(url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public String getClickUrls() {
        if (this.clickUrls == null) {
            return UnityPlayerActivity.adjustValue("");
        } else {
            return this.clickUrls.toString();
        }

    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return this.key;
    }

    public String getImpressionUrls() {
        if (this.impressionUrls == null) {
            return UnityPlayerActivity.adjustValue("");
        } else {
            return this.impressionUrls.toString();
        }

    }

    public int getPages() {
        return this.pages;
    }

    /**
     * Every list is created here, so the add methods take effect from the start; pages begins at
     * the current STATE_IDLE value, which is 0 unless it was reassigned.
     */
    public CampaignCache() {
        this.maxSize = 21;
        this.pages = STATE_IDLE;
        this.pageUrls = new ArrayList<>();
        this.impressionUrls = new ArrayList<>();
        this.clickUrls = new ArrayList<>();
        this.trackUrls = new ArrayList<>();
    }

}
