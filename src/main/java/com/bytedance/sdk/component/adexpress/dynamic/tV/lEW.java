package com.bytedance.sdk.component.adexpress.dynamic.tV;

/**
 * Render model of one dynamic view; NV() says what it is.
 */
public class lEW {
    private final IlO brick;

    public lEW(IlO brick) {
        this.brick = brick;
    }

    public IlO NV() {
        return brick;
    }
}
