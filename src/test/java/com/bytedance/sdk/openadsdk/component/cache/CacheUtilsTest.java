/*
 * Checks the CacheUtils path helpers, the elapsed-time helper for a parsed AdInfo, and
 * appendCacheInfo, which nests cache details inside a JSON object that already has the right
 * child. AppContextHolder.setContext is called before the calls that read paths or preferences. v
 * is a short alias for adjustValue used for the JSON keys.
 */
package com.bytedance.sdk.openadsdk.component.cache;

import static org.junit.Assert.*;

import android.content.Context;

import com.bytedance.sdk.openadsdk.core.AppContextHolder;
import com.bytedance.sdk.openadsdk.core.CacheSettings;
import com.bytedance.sdk.openadsdk.core.model.AdInfo;
import com.bytedance.sdk.openadsdk.prefs.ConfigReader;
import com.unity3d.player.UnityPlayerActivity;

import java.io.File;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CacheUtilsTest {

    private static String v(String hex) {
        return UnityPlayerActivity.adjustValue(hex);
    }

    @Test
    public void cacheFilesAndFoldersLiveUnderTheCachePath() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppContextHolder.setContext(context);
        // initCache creates the cache folder directly under the app's cache dir, as the next two
        // checks confirm.
        CacheUtils.initCache(context);
        File path = new File(CacheUtils.getCachePath());
        assertTrue(path.isDirectory());
        assertEquals(context.getCacheDir(), path.getParentFile());
        // getFileByName puts a file straight in the cache path, while getCacheDirFile puts it in
        // the subfolder 0.
        assertEquals(new File(path, "a.bin"), CacheUtils.getFileByName("a.bin"));
        File inFolder = CacheUtils.getCacheDirFile("b.bin");
        assertEquals(new File(new File(path, "0"), "b.bin"), inFolder);

        assertTrue(inFolder.createNewFile());
        // deleteFile is given folder 0 with a file inside and removes the folder together with its
        // content.
        CacheUtils.deleteFile(inFolder.getParentFile());
        assertFalse(inFolder.getParentFile().exists());
    }

    @Test
    public void elapsedSinceTheAdWasParsed() {
        AdInfo ad = AdInfo.create();
        ad.parse(new JSONObject());
        // The ad is parsed just now and the given time is 30 s before the current second, so the
        // result is -30, or -29 if a second boundary passes between the two clock reads.
        int elapsed = CacheUtils.displaybleElapsed(ad, (int) (System.currentTimeMillis() / 1000) - 30);
        assertTrue(elapsed == -30 || elapsed == -29);
    }

    @Test
    public void appendCacheInfoWritesTheCacheAndKeepsTheFirstRemain() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppContextHolder.setContext(context);
        // 9 is stored under the key "3", which matches the type 3 passed below.
        context.getSharedPreferences(ConfigReader.DEFAULT_BLOCK, 0).edit().putInt("3", 9).commit();
        JSONObject bare = new JSONObject();
        // Without the expected nested object in the input, appendCacheInfo adds nothing.
        CacheUtils.appendCacheInfo(bare, 3, false);
        assertEquals(0, bare.length());

        JSONObject extra = new JSONObject().put(v("0D0208001A081100"), new JSONObject());
        CacheUtils.appendCacheInfo(extra, 3, false);
        JSONObject ps = extra.getJSONObject(v("0D0208001A081100"));
        JSONObject cache = ps.getJSONObject(v("0100080F310017152D071E0B0E"));
        // The cache id is taken from the CacheSettings singleton.
        assertEquals(CacheSettings.getInstance().getCacheId(), cache.getString(v("0F001D3E00000A00")));
        // With the flag false this field is the value of v("2E") followed by 0.
        assertEquals(v("2E") + 0, cache.getString(v("0F001D3E0702080B2D0714")));
        JSONObject remain = ps.getJSONObject(v("1819090401"));
        // The remain value 9 is the one stored in preferences for type 3.
        assertEquals(9, remain.getInt(v("18190904013E0310000F04040E00")));

        // A second call with type 4 and true writes the cache object without that field but keeps
        // the existing remain object; assertSame shows it is the same instance, not rebuilt.
        CacheUtils.appendCacheInfo(extra, 4, true);
        cache = ps.getJSONObject(v("0100080F310017152D071E0B0E"));
        assertFalse(cache.has(v("0F001D3E0702080B2D0714")));
        assertSame(remain, ps.getJSONObject(v("1819090401")));
    }
}
