package com.bytedance.sdk.component.cache.store2;

import static org.junit.Assert.*;

import android.database.MatrixCursor;

import com.bytedance.sdk.component.cache.core.FakeSqlite;
import com.bytedance.sdk.component.cache.core.TestConfig;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = FakeSqlite.class)
public class ContentStoreTest {
    private static final String TABLE = UnityPlayerActivity.adjustValue("1A020C0205141509");
    private static final String[] COLUMNS = {"0714", "1B0201", "1C151D0D0F02020D1D02140813", "1C15191317", "1B02013E1A181700", "0F1432080A", "0B021F0E1C3E040A160B", "0B021F0E1C3E0A1615"};

    private static MatrixCursor rows(Object[]... rows) {
        String[] names = new String[COLUMNS.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = UnityPlayerActivity.adjustValue(COLUMNS[i]);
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
        ContentStore store = new ContentStore(RuntimeEnvironment.getApplication());
        CacheRecord record = new CacheRecord("r1", "http://t/1", true, 3, "ex");
        record.setState(2);
        store.insert(record);
        store.update(record);
        store.delete(record);
        String values = UnityPlayerActivity.adjustValue("0714") + "=r1";
        assertTrue(FakeSqlite.log.get(0).startsWith("insert " + TABLE));
        assertTrue(FakeSqlite.log.get(0).contains(values));
        assertTrue(FakeSqlite.log.get(0).contains(UnityPlayerActivity.adjustValue("1C151D0D0F02020D1D02140813") + "=1"));
        assertTrue(FakeSqlite.log.get(1).startsWith("update " + TABLE) && FakeSqlite.log.get(1).endsWith("id=?[r1]"));
        assertEquals("delete " + TABLE + " id=?[r1]", FakeSqlite.log.get(2));

        FakeSqlite.results.add(rows(new Object[]{"r1", "http://t/1", 0, 2, 3, "ex", "500", ""}));
        CacheRecord found = store.findById("r1");
        assertEquals("query " + TABLE + " " + UnityPlayerActivity.adjustValue("0714505E") + "[r1] null", FakeSqlite.log.get(3));
        assertEquals("http://t/1", found.getSource());
        assertFalse(found.isEnabled());
        assertEquals(2, found.getRetryCount());
        assertEquals(3, found.getType());
        assertEquals("ex", found.getExtra());
        assertEquals("500", found.getDetail());
        assertNull(found.getNote());
        // No row, or no cursor at all, finds nothing.
        FakeSqlite.results.add(rows());
        assertNull(store.findById("r2"));
        assertNull(store.findById("r3"));

        FakeSqlite.results.add(rows(new Object[]{"a", "u1", 1, 0, 0, null, null, null}, new Object[]{"b", "u2", 1, 1, 0, null, null, "n"}));
        List<CacheRecord> all = store.findAll();
        assertEquals(2, all.size());
        assertEquals("n", all.get(1).getNote());
        assertTrue(store.findAll().isEmpty());
    }
}
