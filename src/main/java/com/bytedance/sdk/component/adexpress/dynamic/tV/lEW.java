package com.bytedance.sdk.component.adexpress.dynamic.tV;

/**
 * Render model of one dynamic view; NV() says what it is.
 */
public class lEW {
    private final IlO NV;

    public lEW(IlO brick) {
        NV = brick;
    }

    public IlO NV() {
        return NV;
    }
}
