package com.bytedance.sdk.component.cache.core.storage.db;

import android.net.Uri;

/**
 * Encodes a value so it travels as one URI query value, and decodes it back.
 */
public class UriCodec {
    public static String encode(String value) {
        return Uri.encode(value);
    }

    public static String decode(String value) {
        return Uri.decode(value);
    }
}
