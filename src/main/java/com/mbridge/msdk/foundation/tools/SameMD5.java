/*
 * Hashes the UTF-8 bytes and writes each byte as two hex digits, giving 32 characters.
 */
package com.mbridge.msdk.foundation.tools;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

// MD5 of a text as lower-case hex ("" when it cannot be computed).
public class SameMD5 {
    public static String getMD5(String text) {
        try {
            // String.valueOf makes a null text hash the four characters "null" instead of failing.
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(text).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff keeps negative bytes positive, so -1 becomes ff rather than a
                // sign-extended value.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
