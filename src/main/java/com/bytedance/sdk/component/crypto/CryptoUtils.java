/*
 * Encrypts text with AES under a 16-byte key made from the MD5 digest of the secret, and decrypts
 * it back. Both public methods go through run. Any failure, such as a null argument, bad Base64 or
 * a wrong secret, comes back as null instead of an exception.
 */
package com.bytedance.sdk.component.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES with a key derived from the given secret; the cipher text travels as Base64. A failure gives null.
 */
public class CryptoUtils {
    /**
     * mode chooses encryption or decryption; encode true returns the cipher output as Base64 on
     * one line, and false reads the output as UTF-8 text.
     */
    private static String run(int mode, byte[] input, String secret, boolean encode) throws Exception {
        byte[] key = MessageDigest.getInstance("MD5").digest(secret.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"));
        byte[] output = cipher.doFinal(input);
        return encode ? Base64.encodeToString(output, Base64.NO_WRAP) : new String(output, StandardCharsets.UTF_8);
    }

    public static String encrypt(String text, String secret) {
        try {
            return run(Cipher.ENCRYPT_MODE, text.getBytes(StandardCharsets.UTF_8), secret, true);
        } catch (Exception e) {
            return null;
        }
    }

    public static String decrypt(String text, String secret) {
        try {
            return run(Cipher.DECRYPT_MODE, Base64.decode(text, Base64.NO_WRAP), secret, false);
        } catch (Exception e) {
            return null;
        }
    }
}
