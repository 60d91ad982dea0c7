package com.bytedance.sdk.openadsdk.multipro;

/**
 * Address of the host provider (HostProvider in the manifest) that other processes call.
 */
public class MultiProcessUris {
    public static final String AUTHORITY = "com.zenbemex.simulation.multiprocess";
    public static final String BASE_URI = "content://" + AUTHORITY;
}
