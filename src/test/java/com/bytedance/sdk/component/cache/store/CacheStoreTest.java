package com.bytedance.sdk.component.cache.store;

import static org.junit.Assert.*;

import android.content.Context;
import android.database.MatrixCursor;

import com.bytedance.sdk.component.cache.core.FakeSqlite;
import com.bytedance.sdk.component.cache.core.TestConfig;
import com.bytedance.sdk.component.cache.core.model.CacheItem;
import com.bytedance.sdk.component.cache.core.model.config.CacheConfig;
import com.bytedance.sdk.component.cache.core.model.impl.CacheItemImpl;
import com.bytedance.sdk.component.cache.core.stats.StatsCollector.ReportConfig;
import com.bytedance.sdk.openadsdk.config.DatabaseProvider;
import com.unity3d.player.UnityPlayerActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = FakeSqlite.class)
public class CacheStoreTest {
    private static final String TABLE = DatabaseProvider.INSTANCE.getTableName();
    private static final String ID = UnityPlayerActivity.adjustValue("0714");
    private static final String DELETE = UnityPlayerActivity.adjustValue("2A3521243A24472320213D4D") + TABLE
            + UnityPlayerActivity.adjustValue("4E2725243C2447") + ID + UnityPlayerActivity.adjustValue("4E392341");

    private static MatrixCursor rows(Object[]... rows) {
        MatrixCursor cursor = new MatrixCursor(new String[]{ID, "value", UnityPlayerActivity.adjustValue("0B1E0E13171113")});
        for (Object[] row : rows) {
            cursor.addRow(row);
        }
        return cursor;
    }

    @Test
    public void queryItemsParsesDecodesAndDropsEmptyRows() throws Exception {
        TestConfig config = TestConfig.install();
        Context app = RuntimeEnvironment.getApplication();
        // The read limit comes from the stored max count, clamped to 100.
        app.getSharedPreferences(UnityPlayerActivity.adjustValue("0C111902063E0B0A153113020F080800"), 0).edit()
                .putInt(UnityPlayerActivity.adjustValue("011E0E04310C061D"), 500).commit();
        long deleted = ReportConfig.deletedItems(0).get();
        FakeSqlite.results.add(rows(new Object[]{"a", "{\"k\":1}", 0}, new Object[]{"bad", "not json", 0},
                new Object[]{"empty", "", 0}, new Object[]{"enc", config.encrypt("{\"k\":2}"), 1}));

        List<CacheItem> items = new CacheStore(app, null).queryByType("t");

        assertEquals(2, items.size());
        assertEquals("a", items.get(0).getId());
        assertEquals(1, items.get(0).getJson().getInt("k"));
        assertEquals(2, items.get(1).getJson().getInt("k"));
        assertEquals(2, ((CacheItemImpl) items.get(0)).getSourceType());
        assertEquals(1, ((CacheItemImpl) items.get(0)).getTargetType());
        assertEquals("query " + TABLE + " nullnull t" + UnityPlayerActivity.adjustValue("4E3428322D410B0C1F07044D") + 100, FakeSqlite.log.get(0));
        // Only the empty row is deleted; the row that failed to parse stays.
        assertEquals(Collections.singletonList(DELETE + "('empty')"), FakeSqlite.log.subList(1, FakeSqlite.log.size()));
        assertEquals(deleted + 1, ReportConfig.deletedItems(0).get());
    }

    @Test
    public void removeSavedItemsCountAndFullCheck() throws Exception {
        TestConfig.install();
        Context app = RuntimeEnvironment.getApplication();
        CacheStore store = new CacheStore(app, new CacheConfig(0, 7));
        store.saveItems(Arrays.asList(new CacheItemImpl("x", new JSONObject()), new CacheItemImpl("y'1", new JSONObject())));
        store.saveItems(Collections.emptyList());
        assertEquals(Collections.singletonList(DELETE + "('x','y''1')"), FakeSqlite.log);

        MatrixCursor count = new MatrixCursor(new String[]{"c"});
        count.addRow(new Object[]{7});
        FakeSqlite.results.add(count);
        assertTrue(store.isFull(0));
        // No cursor counts as 0.
        assertEquals(0, store.getCount());
        assertFalse(store.isFull(0));
    }
}
