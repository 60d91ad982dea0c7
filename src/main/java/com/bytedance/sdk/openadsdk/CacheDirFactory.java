package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.component.cache.CacheUtils;

import java.io.File;

/**
 * Cache folders by type, each a subfolder of the SDK's cache path named by its type.
 */
public class CacheDirFactory {

    public static ICacheDir getICacheDir(int type) {
        return new ICacheDir(new File(CacheUtils.getCachePath(), String.valueOf(type)));
    }

    public static class ICacheDir {

        private final File root;

        ICacheDir(File root) {
            this.root = root;
        }

        public String getRootDir() {
            root.mkdirs();
            return root.getAbsolutePath();
        }
    }
}
