package com.bytedance.sdk.openadsdk.multipro;

/**
 * Whether the SDK shares its data across processes; it runs in the app's one process here.
 */
public class MultiProcessHelper {

    private static boolean multiProcess;

    public static boolean isMultiProcess() {
        return multiProcess;
    }
}
