/*
 * Drives ContentStore through insert, update, delete and lookups against the FakeSqlite shadow,
 * checking the SQL text it logs and how cursor rows map back to CacheRecord fields. rows builds a
 * MatrixCursor with the store's eight column names, and each one is queued in FakeSqlite.results
 * so the next lookup reads it.
 */
package com.bytedance.sdk.component.cache.store2;

import static com.unity3d.player.UnityPlayerActivity.adjustValue;
import static org.junit.Assert.*;

import android.database.MatrixCursor;

import com.bytedance.sdk.component.cache.core.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = FakeSqlite.class)
public class ContentStoreTest {
    /**
     * Column names go through adjustValue one by one in place, then each given array is added as a
     * row; with no arrays the cursor has no rows.
     */
    private static MatrixCursor rows(Object[]... rows) {
        String[] names = {"0714", "1B0201", "1C151D0D0F02020D1D02140813", "1C15191317", "1B02013E1A181700", "0F1432080A", "0B021F0E1C3E040A160B", "0B021F0E1C3E0A1615"};
        for (int i = 0; i < names.length; i++) {
            names[i] = adjustValue(names[i]);
        }
        MatrixCursor cursor = new MatrixCursor(names);
        for (Object[] row : rows) {
            cursor.addRow(row);
        }
        return cursor;
    }

    @Test
    public void insertUpdateDeleteFind() {
        TestConfig.install();
        String table = adjustValue("1A020C0205141509");
        ContentStore store = new ContentStore(RuntimeEnvironment.getApplication());
        // The boolean true in this record is expected to be written as the value 1 in the insert.
        CacheRecord record = new CacheRecord("r1", "u", true, 3, "ex");
        store.insert(record);
        store.update(record);
        store.delete(record);
        assertTrue(FakeSqlite.log.get(0).startsWith("insert " + table) && FakeSqlite.log.get(0).contains(adjustValue("1C151D0D0F02020D1D02140813") + "=1"));
        // Update and delete both pick the row by the record id as a bound argument, which the log
        // shows as id=?[r1].
        assertTrue(FakeSqlite.log.get(1).startsWith("update " + table) && FakeSqlite.log.get(1).endsWith("id=?[r1]"));
        assertEquals("delete " + table + " id=?[r1]", FakeSqlite.log.get(2));

        // Values follow the column order: 0 for the enabled flag, 2 for the retry count, 500 as
        // the detail and an empty last column.
        FakeSqlite.results.add(rows(new Object[]{"r1", "u", 0, 2, 3, "ex", "500", ""}));
        CacheRecord found = store.findById("r1");
        assertEquals("query " + table + " " + adjustValue("0714505E") + "[r1] null", FakeSqlite.log.get(3));
        assertFalse(found.isEnabled());
        assertEquals(2, found.getRetryCount());
        assertEquals("500", found.getDetail());
        // An empty string in the last column comes back as a null note.
        assertNull(found.getNote());
        // No row, or no cursor at all, finds nothing.
        FakeSqlite.results.add(rows());
        assertNull(store.findById("r2"));
        // No cursor is queued for this call.
        assertNull(store.findById("r3"));
        FakeSqlite.results.add(rows(new Object[]{"a", "u1", 1, 0, 0, null, null, null}, new Object[]{"b", "u2", 1, 1, 0, null, null, "n"}));
        // findAll keeps the cursor order, so index 1 is the b row whose note is n.
        assertEquals("n", store.findAll().get(1).getNote());
    }
}
