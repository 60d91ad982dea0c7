package com.bytedance.sdk.component.adexpress.dynamic.tV;

/**
 * What a render model shows: type code IlO() and values Cc().
 */
public class IlO {
    private final int type;
    private final MY values;

    public IlO(int type, MY values) {
        this.type = type;
        this.values = values;
    }

    public int IlO() {
        return type;
    }

    public MY Cc() {
        return values;
    }
}
