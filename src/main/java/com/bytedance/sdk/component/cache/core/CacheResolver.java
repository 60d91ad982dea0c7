package com.bytedance.sdk.component.cache.core;

import android.content.ContentResolver;
import android.net.Uri;

/**
 * Sends a URI to the host provider through the content resolver; the reply is the provider's getType answer.
 */
public class CacheResolver {
    private final ContentResolver resolver;

    public CacheResolver(ContentResolver resolver) {
        this.resolver = resolver;
    }

    public String getType(Uri uri) {
        return resolver.getType(uri);
    }

    public void dispatch(Uri uri) {
        resolver.getType(uri);
    }
}
