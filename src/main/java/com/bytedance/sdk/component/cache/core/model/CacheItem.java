package com.bytedance.sdk.component.cache.core.model;

import org.json.JSONObject;

/**
 * One logged event: an id, its JSON and the times it passed through the log.
 */
public interface CacheItem {
    String getId();

    JSONObject getJson();

    int getType();

    int getKind();

    String getMessage();

    long getStartTime();

    void setReportTime(long time);

    long getQueueTime();

    void setQueueTime(long time);

    String serialize();
}
