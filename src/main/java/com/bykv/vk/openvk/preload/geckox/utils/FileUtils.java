package com.bykv.vk.openvk.preload.geckox.utils;

import java.io.File;

/**
 * File helpers.
 */
public class FileUtils {
    /**
     * Deletes file, or a folder with everything in it; a missing file is left as it is.
     */
    public static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
