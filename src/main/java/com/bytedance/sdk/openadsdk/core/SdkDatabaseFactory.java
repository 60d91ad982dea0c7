/*
 * Keeps one process-wide helper for the SDK database, named by DatabaseProvider at schema version
 * 1. When the file is first created, onCreate runs two statements: the event table's from
 * CacheStore and the track-URL table's from ContentStore. openDatabase hands out the writable
 * database, or null.
 */
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.bytedance.sdk.component.cache.store.CacheStore;
import com.bytedance.sdk.component.cache.store2.ContentStore;
import com.bytedance.sdk.openadsdk.config.DatabaseProvider;

/**
 * Opens the SDK database; creating it runs the event table's and the track-URL table's create statements.
 */
public class SdkDatabaseFactory {
    /**
     * volatile together with the double check in getInstance builds only one helper per process,
     * using the first caller's context.
     */
    private static volatile SdkDatabaseFactory instance;
    private final DatabaseHelper helper;

    private SdkDatabaseFactory(Context context) {
        helper = new DatabaseHelper(context.getApplicationContext());
    }

    public static SdkDatabaseFactory getInstance(Context context) {
        if (instance == null) {
            synchronized (SdkDatabaseFactory.class) {
                if (instance == null) {
                    instance = new SdkDatabaseFactory(context);
                }
            }
        }
        return instance;
    }

    public DatabaseHelper getDatabaseHelper() {
        return helper;
    }

    public static class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            super(context, DatabaseProvider.INSTANCE.getDatabaseName(), null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(CacheStore.wrapValue(DatabaseProvider.INSTANCE.getTableName()));
            db.execSQL(ContentStore.describe());
        }

        /**
         * With the version fixed at 1 this never runs; raising the version without adding steps
         * here would leave existing tables as they are.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }

        // Null when the database cannot be opened.
        public SQLiteDatabase openDatabase() {
            try {
                // The first open creates the file and runs onCreate. Any failure while opening
                // becomes null, so callers must check the result.
                return getWritableDatabase();
            } catch (Throwable e) {
                return null;
            }
        }
    }
}
