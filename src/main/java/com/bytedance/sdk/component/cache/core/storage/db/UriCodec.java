package com.bytedance.sdk.component.cache.core.storage.db;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Encodes a value so it travels as one URI query value, and decodes it back. URL-safe Base64
 * passes through query decoding unchanged, so decode gets back exactly what encode was given.
 */
public class UriCodec {
    public static String encode(String value) {
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
    }

    public static String decode(String value) {
        return new String(Base64.decode(value, Base64.URL_SAFE | Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
