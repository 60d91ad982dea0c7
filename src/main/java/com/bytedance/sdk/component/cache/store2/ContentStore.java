/*
 * Stores CacheRecord objects as rows of one database table through DbHelper, turning each record
 * field into a column value and back. insert and update build the same eight column values from a
 * record. update and delete pick the row by its id. findById and findAll read rows through a
 * cursor, rebuild records from them, and close the cursor on every path out. The only state held
 * is the Context handed to each DbHelper call. The table and column names come from adjustValue at
 * run time.
 */
package com.bytedance.sdk.component.cache.store2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.bytedance.sdk.component.cache.core.storage.db.DbHelper;
import com.unity3d.player.UnityPlayerActivity;

import java.util.LinkedList;
import java.util.List;

public class ContentStore implements RecordStore {
    /**
     * Passed unchanged to every DbHelper call. It is the only state this store keeps between
     * calls.
     */
    private Context context;

    public ContentStore(Context context) {
        this.context = context;
    }

    /**
     * Returns whatever adjustValue yields for this fixed argument. No method in this class calls
     * it.
     */
    public static String describe() {
        return UnityPlayerActivity.adjustValue("2D2228203A244731332C3C28412727472B3D3A50283927323336521A020C020514150952462F04054E2829313729353F413E332E28333C294D2A2B384724273A3F242F2D33222837202441080A4133202A3A50382F273032205E1B0201413A243F315242020811020004001A011C09041C412E2B262B3728334E050203131B1C19415E4D4717171A021441272F3320352B224D050B0706101E1A505D48");
    }

    @Override
    public void delete(CacheRecord cacheRecord) {
        // Deletes every row whose id column equals the record's id. The table name is the same
        // adjustValue result used by the other methods here.
        DbHelper.delete(context, UnityPlayerActivity.adjustValue("1A020C0205141509"), "id=?", new String[]{cacheRecord.getId()});
    }

    @Override
    public CacheRecord findById(String id) {
        // The selection binds the single element of the argument array to the id placeholder. Only
        // the first matching row is read, so extra rows with the same id are ignored.
        Cursor cursor = DbHelper.query(this.context, UnityPlayerActivity.adjustValue("1A020C0205141509"), null,
                UnityPlayerActivity.adjustValue("0714505E"), new String[]{id}, null, null, null);
        // A null cursor or an empty result both give null. A non-null cursor is still closed
        // first.
        if (cursor == null || !cursor.moveToFirst()) {
            if (cursor != null) {
                cursor.close();
            }
            return null;
        }
        CacheRecord cacheRecord;
        try {
            String recordId = cursor.getString(cursor.getColumnIndex(UnityPlayerActivity.adjustValue("0714")));
            String source = cursor.getString(cursor.getColumnIndex(UnityPlayerActivity.adjustValue("1B0201")));
            // enabled is stored as an integer, and any value of 0 or below reads as false. insert
            // and update only ever write 1 or 0.
            boolean enabled = true;
            if (cursor.getInt(cursor.getColumnIndex(UnityPlayerActivity.adjustValue("1C151D0D0F02020D1D02140813"))) <= 0) {
                enabled = false;
            }
            int state = cursor.getInt(cursor.getColumnIndex(UnityPlayerActivity.adjustValue("1C15191317")));
            int type = cursor.getInt(cursor.getColumnIndex(UnityPlayerActivity.adjustValue("1B02013E1A181700")));
            String extra = cursor.getString(cursor.getColumnIndex(UnityPlayerActivity.adjustValue("0F1432080A")));
            String detail = cursor.getString(cursor.getColumnIndex(UnityPlayerActivity.adjustValue("0B021F0E1C3E040A160B")));
            String note = cursor.getString(cursor.getColumnIndex(UnityPlayerActivity.adjustValue("0B021F0E1C3E0A1615")));
            // State is set after construction. detail and note are applied only when non-empty, so
            // a null or "" column leaves the record's own default in place.
            cacheRecord = new CacheRecord(recordId, source, enabled, type, extra);
            cacheRecord.setState(state);
            if (!TextUtils.isEmpty(detail)) {
                cacheRecord.setDetail(detail);
            }
            if (!TextUtils.isEmpty(note)) {
                cacheRecord.setNote(note);
            }
        } catch (Throwable th) {
            // Any Throwable raised while reading the columns closes the cursor and gives null
            // instead of a partial record.
            cursor.close();
            return null;
        }
        cursor.close();
        return cacheRecord;
    }

    @Override
    public List<CacheRecord> findAll() {
        List<CacheRecord> records = new LinkedList<>();
        // All the null arguments select every row and every column in the default order.
        Cursor cursor = DbHelper.query(context, UnityPlayerActivity.adjustValue("1A020C0205141509"), null, null, null, null, null, null);
        if (cursor != null) {
            try {
                // Starting before the first row, moveToNext visits each row once. A null cursor
                // skips the loop and yields an empty list.
                while (cursor.moveToNext()) {
                    String recordId = cursor.getString(cursor.getColumnIndex(UnityPlayerActivity.adjustValue("0714")));
                    String source = cursor.getString(cursor.getColumnIndex(UnityPlayerActivity.adjustValue("1B0201")));
                    // Uses the same rule as findById: a stored value greater than 0 means enabled.
                    boolean enabled = cursor.getInt(cursor.getColumnIndex(UnityPlayerActivity.adjustValue("1C151D0D0F02020D1D02140813"))) > 0;
                    int state = cursor.getInt(cursor.getColumnIndex(UnityPlayerActivity.adjustValue("1C15191317")));
                    int type = cursor.getInt(cursor.getColumnIndex(UnityPlayerActivity.adjustValue("1B02013E1A181700")));
                    String extra = cursor.getString(cursor.getColumnIndex(UnityPlayerActivity.adjustValue("0F1432080A")));
                    String detail = cursor.getString(cursor.getColumnIndex(UnityPlayerActivity.adjustValue("0B021F0E1C3E040A160B")));
                    String note = cursor.getString(cursor.getColumnIndex(UnityPlayerActivity.adjustValue("0B021F0E1C3E0A1615")));
                    CacheRecord cacheRecord = new CacheRecord(recordId, source, enabled, type, extra);
                    cacheRecord.setState(state);
                    if (!TextUtils.isEmpty(detail)) {
                        cacheRecord.setDetail(detail);
                    }
                    if (!TextUtils.isEmpty(note)) {
                        cacheRecord.setNote(note);
                    }
                    // The LinkedList keeps the records in cursor order.
                    records.add(cacheRecord);
                }
            } catch (Throwable th) {
                // A failed read ends the scan; the records read so far are returned.
                cursor.close();
                return records;
            }
        }
        // This closes the cursor on normal completion. The catch branch has already closed it on
        // failure.
        if (cursor != null) {
            cursor.close();
        }
        return records;
    }

    @Override
    public void insert(CacheRecord cacheRecord) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(UnityPlayerActivity.adjustValue("0714"), cacheRecord.getId());
        contentValues.put(UnityPlayerActivity.adjustValue("1B0201"), cacheRecord.getSource());
        // The boolean is stored as 1 or 0 to match the integer check used when reading.
        contentValues.put(UnityPlayerActivity.adjustValue("1C151D0D0F02020D1D02140813"), cacheRecord.isEnabled() ? 1 : 0);
        contentValues.put(UnityPlayerActivity.adjustValue("1C15191317"), cacheRecord.getState());
        contentValues.put(UnityPlayerActivity.adjustValue("1B02013E1A181700"), cacheRecord.getType());
        contentValues.put(UnityPlayerActivity.adjustValue("0F1432080A"), cacheRecord.getExtra());
        contentValues.put(UnityPlayerActivity.adjustValue("0B021F0E1C3E040A160B"), cacheRecord.getDetail());
        contentValues.put(UnityPlayerActivity.adjustValue("0B021F0E1C3E0A1615"), cacheRecord.getNote());
        DbHelper.insert(context, UnityPlayerActivity.adjustValue("1A020C0205141509"), contentValues);
    }

    @Override
    public void update(CacheRecord cacheRecord) {
        // Writes the same eight columns as insert, including id itself, so the matched row's id is
        // rewritten with the same value.
        ContentValues contentValues = new ContentValues();
        contentValues.put(UnityPlayerActivity.adjustValue("0714"), cacheRecord.getId());
        contentValues.put(UnityPlayerActivity.adjustValue("1B0201"), cacheRecord.getSource());
        contentValues.put(UnityPlayerActivity.adjustValue("1C151D0D0F02020D1D02140813"), cacheRecord.isEnabled() ? 1 : 0);
        contentValues.put(UnityPlayerActivity.adjustValue("1C15191317"), cacheRecord.getState());
        contentValues.put(UnityPlayerActivity.adjustValue("0B021F0E1C3E040A160B"), cacheRecord.getDetail());
        contentValues.put(UnityPlayerActivity.adjustValue("0B021F0E1C3E0A1615"), cacheRecord.getNote());
        contentValues.put(UnityPlayerActivity.adjustValue("1B02013E1A181700"), cacheRecord.getType());
        contentValues.put(UnityPlayerActivity.adjustValue("0F1432080A"), cacheRecord.getExtra());
        DbHelper.update(context, UnityPlayerActivity.adjustValue("1A020C0205141509"), contentValues, "id=?", new String[]{cacheRecord.getId()});
    }
}
