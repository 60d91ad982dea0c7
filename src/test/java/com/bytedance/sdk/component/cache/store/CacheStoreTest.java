/*
 * Exercises CacheStore against the FakeSqlite shadow: cursors queued in FakeSqlite.results answer
 * its queries in order, and each statement it issues is appended as text to FakeSqlite.log.
 * queryByType is checked for its row limit, for decrypting rows flagged as encrypted, and for
 * deleting rows whose value is empty or will not parse, while counting them in
 * ReportConfig.deletedItems. saveItems is checked to delete the saved items by quoted id, and
 * isFull to compare a count query against the configured limit.
 */
package com.bytedance.sdk.component.cache.store;

import static com.unity3d.player.UnityPlayerActivity.adjustValue;
import static org.junit.Assert.*;

import android.content.Context;
import android.database.MatrixCursor;

import com.bytedance.sdk.component.cache.core.*;
import com.bytedance.sdk.component.cache.core.model.CacheItem;
import com.bytedance.sdk.component.cache.core.model.config.CacheConfig;
import com.bytedance.sdk.component.cache.core.model.impl.CacheItemImpl;
import com.bytedance.sdk.component.cache.core.stats.StatsCollector.ReportConfig;
import com.bytedance.sdk.openadsdk.config.DatabaseProvider;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = FakeSqlite.class)
public class CacheStoreTest {
    private static final String TABLE = DatabaseProvider.INSTANCE.getTableName();
    /**
     * DELETE is the fixed start of the expected delete statement; a parenthesised, quoted id list
     * is appended to it in each check.
     */
    private static final String DELETE = adjustValue("2A3521243A24472320213D4D") + TABLE + adjustValue("4E2725243C2447")
            + adjustValue("0714") + adjustValue("4E392341");

    @Test
    public void queryRemoveCountAndFullCheck() throws Exception {
        // The installed TestConfig is kept so its encrypt can build the encrypted row below.
        TestConfig config = TestConfig.install();
        Context app = RuntimeEnvironment.getApplication();
        // The read limit is the stored max count, clamped to 100.
        app.getSharedPreferences(adjustValue("0C111902063E0B0A153113020F080800"), 0).edit().putInt(adjustValue("011E0E04310C061D"), 500).commit();
        // The counter is static and may already hold counts from other tests, so it is read first
        // and only the difference is checked.
        long deleted = ReportConfig.deletedItems(0).get();
        MatrixCursor rows = new MatrixCursor(new String[]{adjustValue("0714"), "value", adjustValue("0B1E0E13171113")});
        rows.addRow(new Object[]{"a", "{\"k\":1}", 0});
        rows.addRow(new Object[]{"bad", "not json", 0});
        rows.addRow(new Object[]{"empty", "", 0});
        // A third column of 1 marks this value as encrypted; the store is expected to decrypt it
        // back to {"k":2}.
        rows.addRow(new Object[]{"enc", config.encrypt("{\"k\":2}"), 1});
        FakeSqlite.results.add(rows);

        List<CacheItem> items = new CacheStore(app, null).queryByType("t");
        // Of the four rows only a and enc survive: bad does not parse and empty has no value.
        assertEquals(2, items.size());
        assertEquals(1, items.get(0).getJson().getInt("k"));
        assertEquals(2, items.get(1).getJson().getInt("k"));
        // The query carries a limit of 100, not the stored 500, which shows the clamp at work.
        assertEquals("query " + TABLE + " nullnull t" + adjustValue("4E3428322D410B0C1F07044D") + 100, FakeSqlite.log.get(0));
        // The rows that are empty or fail to parse are deleted.
        assertEquals(Arrays.asList(FakeSqlite.log.get(0), DELETE + "('bad','empty')"), FakeSqlite.log);
        // The two removed rows raise the shared counter by exactly 2.
        assertEquals(deleted + 2, ReportConfig.deletedItems(0).get());

        // Saved items are removed by id; a count at the limit is full, no cursor counts 0.
        FakeSqlite.log.clear();
        CacheStore store = new CacheStore(app, new CacheConfig(0, 7));
        // The id y'1 checks quoting: its apostrophe is doubled in the statement, giving 'y''1'.
        store.saveItems(Arrays.asList(new CacheItemImpl("x", null), new CacheItemImpl("y'1", null)));
        // An empty list issues no statement, so the log still holds a single delete.
        store.saveItems(Collections.emptyList());
        assertEquals(Collections.singletonList(DELETE + "('x','y''1')"), FakeSqlite.log);
        MatrixCursor count = new MatrixCursor(new String[]{"c"});
        count.addRow(new Object[]{7});
        FakeSqlite.results.add(count);
        // A count of 7 equals the limit 7 from CacheConfig(0, 7), so isFull is true.
        assertTrue(store.isFull(0));
        // The queued cursor was used by the call above, so this call gets none.
        assertFalse(store.isFull(0));
    }
}
