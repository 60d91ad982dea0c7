/*
 * Static helpers for the ad cache: they resolve cache files and directories through FileUtils and
 * CacheManager with the multi-process flag, start and clear the cache while swallowing any error,
 * and add cache details to an event's JSON. They share no state of their own; the context-free
 * methods read the application context from AppContextHolder, and cache settings come from the
 * CacheSettings singleton.
 */
package com.bytedance.sdk.openadsdk.component.cache;

import android.content.Context;

import com.bytedance.sdk.component.utils.FileUtils;
import com.bytedance.sdk.component.utils.Logger;
import com.bytedance.sdk.openadsdk.CacheDirFactory;
import com.bytedance.sdk.openadsdk.component.CacheManager;
import com.bytedance.sdk.openadsdk.core.AppContextHolder;
import com.bytedance.sdk.openadsdk.core.CacheSettings;
import com.bytedance.sdk.openadsdk.core.model.AdInfo;
import com.bytedance.sdk.openadsdk.multipro.MultiProcessHelper;
import com.unity3d.player.UnityPlayerActivity;

import java.io.File;

import org.json.JSONObject;

public class CacheUtils {

    /**
     * Subtracts the ad's timestamp from the expected one, so an expectTs of 100 and an ad
     * timestamp of 130 give -30.
     */
    public static int displaybleElapsed(AdInfo ad, int expectTs) {
        // 返回的值可能是负数
        return expectTs - ad.getTimestamp();
    }

    public static File getCacheFile(Context context, String fileName, String extra) {
        // The multi-process flag goes to FileUtils together with the file name and extra, so
        // callers do not have to pass it themselves.
        return FileUtils.getFile(context, MultiProcessHelper.isMultiProcess(), fileName, extra);
    }

    public static File getCacheDirFile(String name) {
        // Joins the root of cache directory 0 and the name with the platform separator; the name
        // is not checked, and the file may not exist.
        return new File(CacheDirFactory.getICacheDir(0).getRootDir() + File.separator + name);
    }

    public static String getCachePath() {
        // Both the directory name and the lookup use the application context, so this works
        // without a Context argument.
        return FileUtils.getDir(AppContextHolder.getContext(), MultiProcessHelper.isMultiProcess(), CacheManager.getInstance(AppContextHolder.getContext()).getCacheDirName()).getAbsolutePath();
    }

    public static void initCache(Context context) {
        try {
            // Any Throwable from init is swallowed, so a failed setup is never reported to the
            // caller.
            CacheManager.getInstance(context).init();
        } catch (Throwable ignored) {
        }
    }

    public static void deleteFile(File file) {
        // A null file returns quietly, and errors from the delete are swallowed as well.
        if (file == null) {
            return;
        }

        try {
            FileUtils.delete(file);
        } catch (Throwable ignore) {
        }
    }

    /**
     * Adds a cache object to the nested object found under a fixed key in extra. If extra is null
     * or lacks that nested object, the exception is caught and logged and nothing is added.
     */
    public static void appendCacheInfo(JSONObject extra, int force, boolean nonSsp) {
        String cacheRest = UnityPlayerActivity.adjustValue("1819090401");

        try {
            String cacheId = CacheSettings.getInstance().getCacheId();
            int unload = CacheSettings.getInstance().getUnloadCode();

            JSONObject ps = extra.getJSONObject(UnityPlayerActivity.adjustValue("0D0208001A081100"));
            JSONObject cache = new JSONObject();
            cache.put(UnityPlayerActivity.adjustValue("0F001D3E00000A00"), cacheId);
            // When nonSsp is true, the code entry holds a fixed string and is added only if the
            // unload code is nonzero; otherwise the code is appended to a one-character prefix, so
            // unload 3 gives that prefix plus "3".
            if (nonSsp) {
                if (CacheSettings.getInstance().getUnloadCode() != 0) {
                    cache.put(UnityPlayerActivity.adjustValue("0F001D3E0702080B2D0714"), UnityPlayerActivity.adjustValue("021F0E00025B484A020F17320E1E04093A1B0D1F033E0705"));
                }
            } else {
                cache.put(UnityPlayerActivity.adjustValue("0F001D3E0702080B2D0714"), UnityPlayerActivity.adjustValue("2E") + unload);
            }
            ps.put(UnityPlayerActivity.adjustValue("0100080F310017152D071E0B0E"), cache);

            // The second object is added only when none is already present, so an existing entry
            // is kept; its value is the setting looked up under force as text, so force 2 reads
            // the key "2".
            if (ps.optJSONObject(cacheRest) == null) {
                JSONObject remain = new JSONObject();
                remain.put(UnityPlayerActivity.adjustValue("18190904013E0310000F04040E00"), AppContextHolder.getSettings().getConfigValue(String.valueOf(force)));
                ps.put(cacheRest, remain);
            }
        } catch (Exception e) {
            Logger.error(UnityPlayerActivity.adjustValue("3A242C111E2E17001C3B04040D1D"), e.getMessage());
        }
    }

    public static File getFileByName(String fileName) {
        String dirName = CacheManager.getInstance(AppContextHolder.getContext()).getCacheDirName();
        return CacheUtils.getCacheFile(AppContextHolder.getContext(), dirName, fileName);
    }
}
