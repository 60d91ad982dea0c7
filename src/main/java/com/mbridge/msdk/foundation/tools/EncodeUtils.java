/*
 * Encodes text as UTF-8 Base64 on a single line (NO_WRAP adds no line breaks), and turns null into
 * an empty string.
 */
package com.mbridge.msdk.foundation.tools;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

// Encoding of parameter blocks for transport.
public class EncodeUtils {
    public static String encode(String text) {
        return text == null ? "" : Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
