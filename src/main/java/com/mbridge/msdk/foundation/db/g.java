/*
 * One SQLiteOpenHelper for sdk_reports.db at version 1. Its onCreate makes a reports table of
 * auto-numbered rows that each hold a key text and a data text.
 */
package com.mbridge.msdk.foundation.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

// The SDK's report database.
public class g extends SQLiteOpenHelper {
    private static g instance;
    private final Context context;

    private g(Context context) {
        super(context, "sdk_reports.db", null, 1);
        this.context = context;
    }

    public static synchronized g a(Context context) {
        Context app = context.getApplicationContext();
        // The helper is rebuilt when the cached one wraps a different application context. Keeping
        // the application context rather than the caller's stops the helper from holding an
        // Activity.
        if (instance == null || instance.context != app) {
            instance = new g(app);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS reports (id INTEGER PRIMARY KEY AUTOINCREMENT, key TEXT, data TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
