package com.bytedance.sdk.openadsdk.multipro;

/**
 * Whether the SDK shares its data across processes; nothing here turns that mode on.
 */
public class MultiProcessHelper {

    public static boolean isMultiProcess() {
        return false;
    }
}
