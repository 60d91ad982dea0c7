package com.bytedance.sdk.component.cache.core.storage.db;

import com.bytedance.sdk.openadsdk.multipro.MultiProcessUris;

/**
 * Where the host provider that carries the event log's notifications is reached.
 */
public class DbProviderInfo {
    public static final String authorityUri = MultiProcessUris.BASE_URI;
}
