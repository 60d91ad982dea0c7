/*
 * Supplies the storage settings for an event-log store: each name getter returns the result of
 * UnityPlayerActivity.adjustValue on a fixed constant, and the secondary and fallback names are
 * null. getDatabase opens one SQLiteDatabase through SdkDatabaseFactory and caches it on the
 * instance.
 */
package com.bytedance.sdk.openadsdk.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.bytedance.sdk.component.eventlog.storage.config.DatabaseConfig;
import com.bytedance.sdk.openadsdk.core.SdkDatabaseFactory;
import com.unity3d.player.UnityPlayerActivity;

public class DatabaseProvider implements DatabaseConfig {

    /**
     * A single shared instance, so callers using INSTANCE reuse one cached database handle.
     */
    public static final DatabaseProvider INSTANCE = new DatabaseProvider();

    /**
     * This is volatile so a thread passing the unlocked null check sees a fully assigned handle.
     */
    private volatile SQLiteDatabase database;

    @Override
    public String getTableName() {
        return UnityPlayerActivity.adjustValue("021F0A121A001316100F040E09");
    }

    @Override
    public String getSecondaryName() {
        return null;
    }

    @Override
    public String getFallbackName() {
        return null;
    }

    @Override
    public SQLiteDatabase getDatabase(Context context) {
        // Opened lazily once, with double-checked locking on this instance.
        if (this.database == null) {
            synchronized (this) {
                if (this.database == null) {
                    // Only the first caller's context is used; later calls return the cached
                    // handle whatever context they pass.
                    this.database = SdkDatabaseFactory.getInstance(context).getDatabaseHelper().openDatabase();
                }
            }
        }

        return database;
    }

    @Override
    public String getDatabaseName() {
        return UnityPlayerActivity.adjustValue("021F0A0907060F1500071F1F081A18");
    }

    @Override
    public String getAuthority() {
        return UnityPlayerActivity.adjustValue("0F1408170B0F13");
    }

    @Override
    public String getPrefix() {
        return UnityPlayerActivity.adjustValue("021F0A121A001316");
    }

}
