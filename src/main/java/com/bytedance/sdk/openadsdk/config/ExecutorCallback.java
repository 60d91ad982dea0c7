/*
 * Takes a cache item and, off the calling thread, writes it as one row of the event table: its id,
 * its JSON as text, and the value 0 in a third column.
 */
package com.bytedance.sdk.openadsdk.config;

import android.content.ContentValues;

import com.bytedance.sdk.component.cache.core.CacheHub;
import com.bytedance.sdk.component.cache.core.handler.EventHandler;
import com.bytedance.sdk.component.cache.core.model.CacheItem;
import com.bytedance.sdk.component.cache.core.storage.db.DbHelper;
import com.unity3d.player.UnityPlayerActivity;

/**
 * Stores an item handed over from another process as an unencrypted row of the event table, on the IO executor.
 */
public class ExecutorCallback implements EventHandler {
    @Override
    public void handle(CacheItem item) {
        CacheHub hub = CacheHub.getInstance();
        // handle returns at once and the insert runs later on the IO executor, so a caller can't
        // rely on the row existing when handle returns.
        hub.getModeConfig().getIoExecutor().execute(() -> {
            ContentValues values = new ContentValues();
            values.put(UnityPlayerActivity.adjustValue("0714"), item.getId());
            values.put("value", String.valueOf(item.getJson()));
            values.put(UnityPlayerActivity.adjustValue("0B1E0E13171113"), 0);
            DbHelper.insert(hub.getContext(), hub.getDbConfig().getTableName(), values);
        });
    }
}
