package com.bytedance.sdk.component.adexpress.dynamic.tV;

/**
 * What a render model shows: type code IlO() and values Cc().
 */
public class NV {
    private final int IlO;
    private final Cc Cc;

    public NV(int type, Cc values) {
        IlO = type;
        Cc = values;
    }

    public int IlO() {
        return IlO;
    }

    public Cc Cc() {
        return Cc;
    }
}
