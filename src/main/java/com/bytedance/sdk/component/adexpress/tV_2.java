package com.bytedance.sdk.component.adexpress;

/**
 * Global switch read by the dynamic view factory; off until set.
 */
public class tV_2 {
    private static volatile boolean enabled;

    public static boolean MY() {
        return enabled;
    }

    public static void IlO(boolean on) {
        enabled = on;
    }
}
