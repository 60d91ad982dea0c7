/*
 * Event record that round-trips through JSON text. serialize writes every field under short keys.
 * deserialize builds a fresh item from that text and then overwrites the constructor's start time
 * with the stored one. deserialize gives null on text it cannot parse, and serialize gives null if
 * building fails.
 */
package com.bytedance.sdk.component.cache.core.model.impl;

import com.bytedance.sdk.component.cache.core.model.CacheItem;

import org.json.JSONObject;

/**
 * JSON-backed item; serialize writes every field and deserialize reads them back.
 */
public class CacheItemImpl implements CacheItem {
    private final String id;
    private final JSONObject json;
    private final int type;
    private final int kind;
    private final String message;
    /**
     * Not final because deserialize replaces it with the stored value.
     */
    private long startTime;
    private long reportTime;
    private long queueTime;
    private byte sourceType;
    private byte targetType;

    public CacheItemImpl(String id, JSONObject json) {
        this(id, json, 0, 0, null);
    }

    public CacheItemImpl(String id, JSONObject json, int type, int kind, String message) {
        this.id = id;
        this.json = json;
        this.type = type;
        this.kind = kind;
        this.message = message;
        // Epoch milliseconds at creation; reportTime and queueTime stay 0 until set.
        this.startTime = System.currentTimeMillis();
    }

    public static CacheItem deserialize(String text) {
        try {
            JSONObject fields = new JSONObject(text);
            // A missing id becomes an empty string and missing numbers become 0. message is
            // checked with has because serialize's put with a null value leaves the key out, and
            // optString would turn that into an empty string instead of null. The json payload
            // round-trips the same way.
            CacheItemImpl item = new CacheItemImpl(fields.optString("id"), fields.optJSONObject("json"), fields.optInt("type"), fields.optInt("kind"), fields.has("message") ? fields.optString("message") : null);
            item.startTime = fields.optLong("start");
            item.reportTime = fields.optLong("report");
            item.queueTime = fields.optLong("queue");
            // Bytes are stored as JSON ints and narrowed back; for example, -3 is written as -3
            // and cast back to -3.
            item.sourceType = (byte) fields.optInt("source");
            item.targetType = (byte) fields.optInt("target");
            return item;
        } catch (Exception e) {
            // Text that is not a JSON object ends here, so callers must check for null.
            return null;
        }
    }

    @Override
    public String serialize() {
        try {
            return new JSONObject().put("id", id).put("json", json).put("type", type).put("kind", kind).put("message", message)
                    .put("start", startTime).put("report", reportTime).put("queue", queueTime).put("source", sourceType).put("target", targetType).toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Gives the same text as serialize, so each call builds the full JSON.
     */
    public String describe() {
        return serialize();
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public JSONObject getJson() {
        return json;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public int getKind() {
        return kind;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public long getStartTime() {
        return startTime;
    }

    @Override
    public void setReportTime(long time) {
        reportTime = time;
    }

    @Override
    public long getQueueTime() {
        return queueTime;
    }

    @Override
    public void setQueueTime(long time) {
        queueTime = time;
    }

    public void setSourceType(byte sourceType) {
        this.sourceType = sourceType;
    }

    public void setTargetType(byte targetType) {
        this.targetType = targetType;
    }
}
