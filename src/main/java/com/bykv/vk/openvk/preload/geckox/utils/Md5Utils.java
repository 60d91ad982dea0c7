package com.bykv.vk.openvk.preload.geckox.utils;

import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * MD5 of a stream.
 */
public class Md5Utils {
    /**
     * Reads in to its end and throws when its MD5 (hex) differs from md5.
     */
    public static void check(InputStream in, String md5) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        byte[] bytes = new byte[8192];
        int count;
        while ((count = in.read(bytes)) != -1) {
            digest.update(bytes, 0, count);
        }
        String actual = String.format("%032x", new BigInteger(1, digest.digest()));
        if (!actual.equalsIgnoreCase(md5)) {
            throw new RuntimeException("md5 mismatch, expected: " + md5 + " actual: " + actual);
        }
    }
}
