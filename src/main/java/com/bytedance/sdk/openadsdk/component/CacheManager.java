/*
 * Keeps one process-wide instance that holds the application context, and creates the SDK's
 * ad_cache folder when init is called.
 */
package com.bytedance.sdk.openadsdk.component;

import android.content.Context;

import com.bytedance.sdk.component.utils.FileUtils;
import com.bytedance.sdk.openadsdk.multipro.MultiProcessHelper;

/**
 * The SDK's cache folder.
 */
public class CacheManager {

    /**
     * volatile together with the double check in getInstance builds only one instance, and other
     * threads see it fully constructed; later calls ignore the context they pass.
     */
    private static volatile CacheManager instance;
    private final Context context;

    private CacheManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static CacheManager getInstance(Context context) {
        if (instance == null) {
            synchronized (CacheManager.class) {
                if (instance == null) {
                    instance = new CacheManager(context);
                }
            }
        }
        return instance;
    }

    public String getCacheDirName() {
        return "ad_cache";
    }

    /**
     * Creates the cache folder.
     */
    public void init() {
        FileUtils.getDir(context, MultiProcessHelper.isMultiProcess(), getCacheDirName());
    }
}
