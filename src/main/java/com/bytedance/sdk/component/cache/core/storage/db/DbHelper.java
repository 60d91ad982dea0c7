package com.bytedance.sdk.component.cache.core.storage.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bytedance.sdk.component.cache.core.CacheHub;

/**
 * Runs the event log's statements on the database of the installed database config. A failure
 * (no database, bad statement) gives null, 0 or -1 and is not thrown.
 */
public class DbHelper {
    private static SQLiteDatabase db(Context context) {
        return CacheHub.getInstance().getDbConfig().getDatabase(context);
    }

    public static Cursor query(Context context, String table, String[] columns, String selection, String[] selectionArgs,
                               String groupBy, String having, String orderBy) {
        try {
            return db(context).query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
        } catch (Throwable e) {
            return null;
        }
    }

    public static void execSql(Context context, String sql) {
        try {
            db(context).execSQL(sql);
        } catch (Throwable ignored) {
        }
    }

    // The clause is the SET part of an UPDATE on the table; its values come as arguments.
    public static void update(Context context, String table, String clause, String[] args) {
        try {
            db(context).execSQL("UPDATE " + table + " SET " + clause, args);
        } catch (Throwable ignored) {
        }
    }

    public static int update(Context context, String table, ContentValues values, String where, String[] whereArgs) {
        try {
            return db(context).update(table, values, where, whereArgs);
        } catch (Throwable e) {
            return 0;
        }
    }

    public static int delete(Context context, String table, String where, String[] whereArgs) {
        try {
            return db(context).delete(table, where, whereArgs);
        } catch (Throwable e) {
            return 0;
        }
    }

    public static long insert(Context context, String table, ContentValues values) {
        try {
            return db(context).insert(table, null, values);
        } catch (Throwable e) {
            return -1;
        }
    }
}
