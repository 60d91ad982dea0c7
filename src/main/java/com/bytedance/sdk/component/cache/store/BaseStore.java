package com.bytedance.sdk.component.cache.store;

import android.content.Context;

import java.util.List;

/**
 * A store over one table of the event log's database.
 */
public abstract class BaseStore {
    private final Context context;

    public BaseStore(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public abstract String getTableName();

    // Called after rows were deleted; a store that keeps copies of its rows drops them here.
    protected void onKeysDeleted(List<String> keys) {
    }
}
