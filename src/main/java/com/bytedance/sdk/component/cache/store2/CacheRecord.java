package com.bytedance.sdk.component.cache.store2;

import android.content.Context;

/**
 * One track URL to send: its id, URL, flag, type, extra, retry state and the last failure.
 */
public class CacheRecord {
    private final String id;
    private final String source;
    private final boolean enabled;
    private final int type;
    private final String extra;
    private int state;
    private String detail;
    private String note;

    public CacheRecord(String id, String source, boolean enabled, int type, String extra) {
        this.id = id;
        this.source = source;
        this.enabled = enabled;
        this.type = type;
        this.extra = extra;
    }

    public String getId() {
        return id;
    }

    public String getSource() {
        return source;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getType() {
        return type;
    }

    public String getExtra() {
        return extra;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    // The state counts the attempts already made.
    public int getRetryCount() {
        return state;
    }

    // Retry limits and delays are looked up under the record's extra.
    public String getName() {
        return extra;
    }

    // The task counts one more attempt and sends the record again.
    public Runnable createRetryTask(Context context, Runnable callback) {
        return () -> {
            state++;
            SyncManager.getInstance().send(this, callback);
        };
    }
}
