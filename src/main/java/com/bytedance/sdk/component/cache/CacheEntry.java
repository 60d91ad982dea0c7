package com.bytedance.sdk.component.cache;

import com.bytedance.sdk.component.utils.KeyUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Disk cache in one folder: each key is one file named by the key's hash.
 */
public class CacheEntry {

    private final File dir;

    public CacheEntry(File dir) {
        this.dir = dir;
    }

    private File fileFor(String key) {
        return new File(dir, KeyUtils.generateKey(key));
    }

    /**
     * Null when the key has no file or it can't be read.
     */
    public byte[] lookup(String key) {
        File file = fileFor(key);
        if (!file.isFile()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    public void store(String key, byte[] data) {
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(fileFor(key))) {
            out.write(data);
        } catch (IOException ignored) {
        }
    }
}
