package com.bytedance.sdk.openadsdk.config;

import static org.junit.Assert.*;

import android.database.sqlite.SQLiteDatabase;

import com.bytedance.sdk.component.cache.core.FakeSqlite;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = FakeSqlite.class)
public class DatabaseProviderTest {
    @Test
    public void namesAndLazilyOpenedDatabase() {
        DatabaseProvider provider = DatabaseProvider.INSTANCE;
        assertEquals(UnityPlayerActivity.adjustValue("021F0A121A001316100F040E09"), provider.getTableName());
        assertEquals(UnityPlayerActivity.adjustValue("021F0A0907060F1500071F1F081A18"), provider.getDatabaseName());
        assertEquals(UnityPlayerActivity.adjustValue("021F0A121A001316"), provider.getPrefix());
        assertNull(provider.getSecondaryName());

        SQLiteDatabase db = provider.getDatabase(RuntimeEnvironment.getApplication());
        assertTrue(db.isOpen());
        assertTrue(db.getPath().endsWith(provider.getDatabaseName()));
        assertSame(db, provider.getDatabase(null));
    }
}
