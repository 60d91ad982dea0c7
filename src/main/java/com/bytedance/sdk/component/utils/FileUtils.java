package com.bytedance.sdk.component.utils;

import android.content.Context;

import java.io.File;

/**
 * SDK folders: under the app's cache folder, or under its files folder in multi-process mode.
 */
public class FileUtils {

    public static File getDir(Context context, boolean multiProcess, String name) {
        File dir = new File(multiProcess ? context.getFilesDir() : context.getCacheDir(), name);
        dir.mkdirs();
        return dir;
    }

    public static File getFile(Context context, boolean multiProcess, String dirName, String name) {
        return new File(getDir(context, multiProcess, dirName), name);
    }

    /**
     * Deletes a file, or a folder with everything in it.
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
