/*
 * Unpacks a zip stream into a folder. Entries are read in order, folder entries create folders,
 * and each file entry's bytes are copied out through one shared 8192-byte array.
 */
package com.bykv.vk.openvk.preload.geckox.utils;

import com.bykv.vk.openvk.preload.geckox.logger.GeckoLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Zip extraction.
 */
public class ZipUtils {
    /**
     * Extracts every entry of the zip read from in under the folder dir; channel names the package
     * in the log.
     */
    public static void unzip(InputStream in, String dir, String channel) throws Exception {
        GeckoLogger.d("ZipUtils", "unzip", channel, dir);
        ZipInputStream zip = new ZipInputStream(in);
        byte[] bytes = new byte[8192];
        ZipEntry entry;
        while ((entry = zip.getNextEntry()) != null) {
            File file = new File(dir, entry.getName());
            if (entry.isDirectory()) {
                // A folder entry only creates the folder; no file is written for it.
                file.mkdirs();
                continue;
            }
            // Parent folders are made here because a file entry can come before its folder entry,
            // or without one.
            file.getParentFile().mkdirs();
            OutputStream out = new FileOutputStream(file);
            try {
                int count;
                // ZipInputStream returns -1 at the end of the current entry, not at the end of the
                // whole archive.
                while ((count = zip.read(bytes)) != -1) {
                    out.write(bytes, 0, count);
                }
            } finally {
                out.close();
            }
        }
        // Closing the ZipInputStream also closes the caller's stream in.
        zip.close();
    }
}
