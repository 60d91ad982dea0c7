package com.bytedance.sdk.component.adexpress.dynamic.tV;

/**
 * What a render model shows: type code IlO() and values Cc().
 */
public class IlO {
    private final int IlO;
    private final MY Cc;

    public IlO(int type, MY values) {
        IlO = type;
        Cc = values;
    }

    public int IlO() {
        return IlO;
    }

    public MY Cc() {
        return Cc;
    }
}
