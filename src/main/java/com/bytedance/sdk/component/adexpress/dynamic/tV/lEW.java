package com.bytedance.sdk.component.adexpress.dynamic.tV;

/**
 * Render model of one dynamic view; NV() says what it is.
 */
public class lEW {
    private final NV NV;

    public lEW(NV brick) {
        NV = brick;
    }

    public NV NV() {
        return NV;
    }
}
