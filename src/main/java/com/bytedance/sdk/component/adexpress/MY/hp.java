package com.bytedance.sdk.component.adexpress.MY;

/**
 * Render request a dynamic root view is drawn for.
 */
public class hp {
    private final String kBB;

    public hp(String kBB) {
        this.kBB = kBB;
    }

    public String kBB() {
        return kBB;
    }
}
