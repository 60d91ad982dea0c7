package com.bytedance.sdk.component.eventlog.storage.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Names and database of the event log's storage, supplied by the host.
 */
public interface DatabaseConfig {
    String getTableName();

    String getSecondaryName();

    String getFallbackName();

    SQLiteDatabase getDatabase(Context context);

    String getDatabaseName();

    String getAuthority();

    String getPrefix();
}
