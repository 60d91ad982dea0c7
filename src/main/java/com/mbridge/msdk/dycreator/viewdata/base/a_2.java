package com.mbridge.msdk.dycreator.viewdata.base;

/** View data: the object a view is bound to and its effect data. */
public class a_2 {
    private final Object bindData;
    private final EffectData effectData;

    public a_2(Object bindData, EffectData effectData) {
        this.bindData = bindData;
        this.effectData = effectData;
    }

    public Object getBindData() {
        return this.bindData;
    }

    public EffectData getEffectData() {
        return this.effectData;
    }
}
