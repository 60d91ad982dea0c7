/*
 * Report record for one campaign. The campaign and request ids are fixed at construction, and
 * every other field stays null or 0 until its setter runs.
 */
package com.mbridge.msdk.foundation.entity;

// Fields of one campaign report.
public class CampaignReportInfo {
    /**
     * Final and set only by the constructor, so a report stays tied to one campaign and request
     * for its whole life.
     */
    private final String campaignId;
    private final String requestId;
    /**
     * Null until setSessionId is called.
     */
    private String sessionId;
    /**
     * Ints start at 0, so an unset status code, device type, timeout or network type reads as 0.
     */
    private int statusCode;
    private int deviceType;
    private int timeout;
    private String pageUrl;
    private int networkType;
    /**
     * Set separately from networkType, so the name and the number can disagree.
     */
    private String networkTypeName;

    public CampaignReportInfo(String campaignId, String requestId) {
        this.campaignId = campaignId;
        this.requestId = requestId;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public int getNetworkType() {
        return networkType;
    }

    public void setNetworkType(int networkType) {
        this.networkType = networkType;
    }

    public String getNetworkTypeName() {
        return networkTypeName;
    }

    public void setNetworkTypeName(String networkTypeName) {
        this.networkTypeName = networkTypeName;
    }
}
