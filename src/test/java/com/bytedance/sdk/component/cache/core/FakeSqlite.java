/*
 * Robolectric shadow for SQLiteDatabase: execSQL, query, insert, update and delete each append one
 * line of text to the static log. Queries are answered from the results queue, and writes report
 * success. Both lists are static, so they must be cleared between tests, which TestConfig.install
 * does.
 */
package com.bytedance.sdk.component.cache.core;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.*;

import org.robolectric.annotation.*;

// Stand-in for SQLite, which can't parse the hidden names: logs statements, answers from `results`.
@Implements(SQLiteDatabase.class)
public class FakeSqlite {
    /**
     * Lines start with the operation name and hold the table, values, where clause and args, and
     * tests match on substrings of them.
     */
    public static final List<String> log = new ArrayList<>();
    /**
     * poll gives null once the queue is empty, so a query with no queued cursor gets a null
     * cursor.
     */
    public static final Deque<Cursor> results = new ArrayDeque<>();

    @Implementation
    protected void execSQL(String sql) {
        log.add(sql);
    }

    @Implementation
    protected Cursor query(String table, String[] columns, String where, String[] args, String groupBy, String having, String orderBy) {
        log.add("query " + table + " " + where + Arrays.toString(args) + " " + orderBy);
        return results.poll();
    }

    @Implementation
    protected long insert(String table, String nullColumnHack, ContentValues values) {
        log.add("insert " + table + " " + values);
        // Always reports row id 1, whatever was inserted.
        return 1;
    }

    @Implementation
    protected int update(String table, ContentValues values, String where, String[] args) {
        log.add("update " + table + " " + values + " " + where + Arrays.toString(args));
        // Always reports one row changed, as delete does below.
        return 1;
    }

    @Implementation
    protected int delete(String table, String where, String[] args) {
        log.add("delete " + table + " " + where + Arrays.toString(args));
        return 1;
    }
}
