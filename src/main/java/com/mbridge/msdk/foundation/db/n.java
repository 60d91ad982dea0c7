package com.mbridge.msdk.foundation.db;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.mbridge.msdk.foundation.entity.m;

import java.util.ArrayList;
import java.util.List;

// Reports stored in the report database, taken out by kind.
public class n {
    private static n instance;
    private final g helper;

    private n(g helper) {
        this.helper = helper;
    }

    public static synchronized n a(g helper) {
        if (instance == null || instance.helper != helper) {
            instance = new n(helper);
        }
        return instance;
    }

    // Number of stored reports.
    public int a() {
        return (int) DatabaseUtils.queryNumEntries(helper.getReadableDatabase(), "reports");
    }

    // The stored reports of one kind, oldest first; they leave the store as they are read.
    public synchronized List<m> a(String key) {
        List<m> list = new ArrayList<>();
        SQLiteDatabase db = helper.getWritableDatabase();
        String[] args = {key};
        try (Cursor cursor = db.query("reports", new String[]{"key", "data"}, "key = ?", args, null, null, "id")) {
            while (cursor.moveToNext()) {
                list.add(new m(cursor.getString(0), cursor.getString(1)));
            }
        }
        db.delete("reports", "key = ?", args);
        return list;
    }
}
