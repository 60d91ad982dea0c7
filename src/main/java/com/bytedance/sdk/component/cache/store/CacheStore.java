/*
 * Reads cache items from a database table through DbHelper and deletes rows by id. queryItems
 * turns each row into a CacheItemImpl, collects the ids of empty or unreadable rows in
 * pendingKeys, and deletes those rows once the cursor is closed. saveItems reports each given item
 * and then deletes all of their rows. Deletion uses joinBatches, which splits the ids into clauses
 * of escaped literals of at most 1000 each. The table name is fetched from the cache hub on every
 * call.
 */
package com.bytedance.sdk.component.cache.store;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.text.TextUtils;

import com.bytedance.sdk.component.cache.core.CacheHub;
import com.bytedance.sdk.component.cache.core.model.CacheItem;
import com.bytedance.sdk.component.cache.core.model.config.CacheConfig;
import com.bytedance.sdk.component.cache.core.model.impl.CacheItemImpl;
import com.bytedance.sdk.component.cache.core.stats.StatReporter;
import com.bytedance.sdk.component.reporting.TrackingReporter;
import com.bytedance.sdk.component.cache.core.storage.db.DbHelper;
import com.bytedance.sdk.component.cache.core.support.CacheBatchConfig;
import com.bytedance.sdk.component.cache.core.stats.StatsCollector.ReportConfig;
import com.safedk.android.internal.partials.PangleNetworkBridge;
import com.unity3d.player.UnityPlayerActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

public class CacheStore extends BaseStore {
    /**
     * Shared between calls: cleared when each query starts and again after its keys are deleted.
     */
    protected List<String> pendingKeys;
    private CacheConfig config;

    /**
     * A null config is replaced by CacheConfig.getDefault().
     */
    public CacheStore(Context context, CacheConfig config) {
        super(context);
        this.pendingKeys = new ArrayList();
        this.config = config;
        if (this.config == null) {
            this.config = CacheConfig.getDefault();
        }
    }

    /**
     * Places the value between two fixed strings. A null value appears as the text "null".
     */
    public static String wrapValue(String value) {
        return "" + UnityPlayerActivity.adjustValue("2D2228203A244731332C3C28412727472B3D3A5028392732333652") + value + UnityPlayerActivity.adjustValue("4E5832080A412E2B262B3728334E31352C3F2F22344125243E45333B242228202235203F2B3E394D070547313736244D34202836303742060C0D1B0447313736244D4D0904093A06071D08413A243F315242501F041A131E453B202428262B334701170811180D1A4157455E4E1503021C18171152273E392429243545160B160C14021547555B");
    }

    /**
     * Returns the fallback for both null and empty values.
     */
    private static String firstNonEmpty(String value, String fallback) {
        return TextUtils.isEmpty(value) ? fallback : value;
    }

    // Joins the values into one clause per chunk of at most 1000 values.
    private static String joinBatches(String column, List<?> values, int batchSize, boolean firstForm) {
        // firstForm picks which pair of operator and joiner strings is used.
        String separator = firstForm ? UnityPlayerActivity.adjustValue("4E392341") : UnityPlayerActivity.adjustValue("4E3E22354E282945");
        String joiner = firstForm ? UnityPlayerActivity.adjustValue("4E3F3F41") : UnityPlayerActivity.adjustValue("4E3123254E");
        int step = Math.min(batchSize, 1000);
        int size = values.size();
        // Ceiling division. Example: 2500 values with step 1000 give 3 chunks, covering 0–1000,
        // 1000–2000 and 2000–2500. A batchSize of 0 or less would divide by zero; every caller
        // passes 1000.
        int batches = size % step == 0 ? size / step : size / step + 1;
        StringBuilder builder = new StringBuilder();

        for (int batch = 0; batch < batches; ++batch) {
            int start = batch * step;
            int end = Math.min(start + step, size);
            List<String> literals = new ArrayList<>();
            for (Object value : values.subList(start, end)) {
                // Each value goes through String.valueOf and sqlEscapeString, so it becomes a
                // quoted literal with its quotes escaped.
                literals.add(DatabaseUtils.sqlEscapeString(String.valueOf(value)));
            }
            String joined = TextUtils.join(",", literals);
            joined = firstNonEmpty(joined, UnityPlayerActivity.adjustValue(""));
            // The joiner goes only between chunks, never before the first one.
            if (batch != 0) {
                builder.append(joiner);
            }

            builder.append(column).append(separator).append("(").append(joined).append(")");
        }

        // An empty list produces no chunks, so the fallback still gives the statement a condition.
        return firstNonEmpty(builder.toString(), column + separator + UnityPlayerActivity.adjustValue("46574A48"));
    }

    /**
     * The incoming time is a start timestamp and is turned into elapsed milliseconds. The args
     * order, elapsed time then id, must match the placeholders in the clause.
     */
    private void recordStat(int id, long time) {
        time = System.currentTimeMillis() - time;
        Context context = this.getContext();
        String table = this.getTableName();
        String clause = UnityPlayerActivity.adjustValue("0915033E1A080A0052524F4D2020254717171A021441505E");
        String[] args = new String[]{String.valueOf(time), String.valueOf(id)};
        DbHelper.update(context, table, clause, args);
    }

    /**
     * Stamped on every item that queryItems builds.
     */
    public byte getSourceType() {
        return 2;
    }

    public byte getTargetType() {
        return 1;
    }

    public List<CacheItem> queryItems(int type, String clause) {
        long count = CacheBatchConfig.getLimit(type, this.getContext());
        // Clamp the batch size to 1..100.
        if (count <= 0L) {
            count = 1L;
        } else if (count > 100L) {
            count = 100L;
        }

        // The count is appended to the caller's clause, which is passed as the last argument to
        // DbHelper.query. Example: a configured limit of 250 becomes 100, and a limit of 0 becomes
        // 1.
        clause = clause + UnityPlayerActivity.adjustValue("4E3428322D410B0C1F07044D") + count;
        ArrayList items = new ArrayList();
        // Clearing first keeps ids from an earlier call from being deleted twice.
        this.pendingKeys.clear();
        Context context = this.getContext();
        String table = this.getTableName();
        String[] columns = new String[]{UnityPlayerActivity.adjustValue("0714"), "value", UnityPlayerActivity.adjustValue("0B1E0E13171113")};
        Cursor cursor = DbHelper.query(context, table, columns, null, null, null, null, clause);

        try {
            if (cursor != null) {
                while(cursor.moveToNext()) {
                    // A row that fails to decode or parse is skipped without stopping the scan,
                    // and its key is queued for deletion.
                    String id = null;
                    try {
                        CacheItemImpl item;
                        JSONObject json;
                        id = cursor.getString(cursor.getColumnIndex(UnityPlayerActivity.adjustValue("0714")));
                        String value = cursor.getString(cursor.getColumnIndex("value"));
                        // A value of 1 in the third column means the stored value goes through the
                        // adapter's decodeValue; any other value is used as stored.
                        if (cursor.getInt(cursor.getColumnIndex(UnityPlayerActivity.adjustValue("0B1E0E13171113"))) == 1) {
                            value = CacheHub.getInstance().getAdapter().decodeValue(value);
                        }

                        if (TextUtils.isEmpty(value)) {
                            this.pendingKeys.add(id);
                        } else {
                            // Checked before each add, so up to 101 items can be collected,
                            // although the query limit of at most 100 rows normally ends the scan
                            // first.
                            if (items.size() > 100) {
                                break;
                            }

                            json = PangleNetworkBridge.jsonObjectInit(value);
                            item = new CacheItemImpl(id, json);
                            item.setSourceType(this.getSourceType());
                            item.setTargetType(this.getTargetType());
                            items.add(item);
                        }
                    } catch (Throwable ignored) {
                        // id is still null if reading the id column failed, and then nothing is
                        // queued.
                        if (id != null) {
                            this.pendingKeys.add(id);
                        }
                    }
                }
            }
        } finally {
            // Rows without a value are removed once the cursor is closed.
            try {
                if (cursor != null) {
                    cursor.close();
                }

                // Deletion runs after the cursor is closed, and any failure here is swallowed.
                if (!this.pendingKeys.isEmpty()) {
                    this.deleteKeys(this.pendingKeys);
                    this.pendingKeys.clear();
                }
            } catch (Exception ignored) {
            }

        }

        return items;
    }

    public void reportStat(int id, long time) {
        this.recordStat(id, time);
    }

    /**
     * Builds one statement from a fixed prefix, the table name, a fixed middle part and the
     * batched id condition, and executes it. It then reports the count to StatReporter and passes
     * the keys to onKeysDeleted.
     */
    protected void deleteKeys(List<String> keys) {
        this.getTableName();
        keys.size();
        StringBuilder builder = new StringBuilder(UnityPlayerActivity.adjustValue("2A3521243A24472320213D4D"));
        builder.append(this.getTableName());
        builder.append(UnityPlayerActivity.adjustValue("4E2725243C2447"));
        String condition = joinBatches(UnityPlayerActivity.adjustValue("0714"), keys, 1000, true);
        builder.append(condition);
        String sql = builder.toString();
        DbHelper.execSql(this.getContext(), sql);
        StatReporter.reportDeleted(ReportConfig.getStatType(), keys.size());
        this.onKeysDeleted(keys);
    }

    /**
     * The type argument is ignored. Returns true once the row count reaches the configured
     * maximum, and false when there is no config.
     */
    public boolean isFull(int type) {
        return this.config == null ? false : this.getCount() >= this.config.getMaxCount();
    }

    @Override
    public String getTableName() {
        return CacheHub.getInstance().getDbConfig().getTableName();
    }

    /**
     * The queue type comes from the config; with no config an empty list is returned.
     */
    public List<CacheItem> queryByType(String clause) {
        return this.config == null ? new ArrayList() : this.queryItems(this.config.getQueueType(), clause);
    }

    /**
     * Does nothing for a null or empty list. Unlike deleteKeys, it reports nothing to
     * StatReporter.
     */
    public void saveItems(List<CacheItem> items) {
        if (items != null && items.size() != 0) {
            List<String> ids = new LinkedList<>();

            CacheItem item;
            // The update part of the loop runs after each body, so every item is reported after
            // its id is added.
            for(Iterator<CacheItem> iterator = items.iterator(); iterator.hasNext(); TrackingReporter.reportResult(item)) {
                item = iterator.next();
                ids.add(item.getId());
            }

            this.getTableName();
            ids.size();
            StringBuilder builder = new StringBuilder(UnityPlayerActivity.adjustValue("2A3521243A24472320213D4D"));
            builder.append(this.getTableName());
            builder.append(UnityPlayerActivity.adjustValue("4E2725243C2447"));
            String condition = joinBatches(UnityPlayerActivity.adjustValue("0714"), ids, 1000, true);
            builder.append(condition);
            String sql = builder.toString();
            DbHelper.execSql(this.getContext(), sql);
            this.onKeysDeleted(ids);
        }

    }

    /**
     * Reads an int from the first row of a single-column query. An empty result makes getInt
     * throw, which is caught, so the method returns 0 for that case and for any other failure.
     */
    public int getCount() {
        Cursor cursor = null;
        int count = 0;

        try {
            Context context = this.getContext();
            String table = this.getTableName();
            String[] columns = new String[]{UnityPlayerActivity.adjustValue("0D1F180F1A49564C")};
            cursor = DbHelper.query(context, table, columns, null, null, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                count = cursor.getInt(0);
            }
        } catch (Throwable ignored) {
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception ignored) {
            }

        }

        return count;
    }
}
