package com.bytedance.sdk.component.adexpress.dynamic.tV;

/**
 * Values of a render model; KT() picks the view for type code 26.
 */
public class MY {
    private final String KT;

    public MY(String kt) {
        KT = kt;
    }

    public String KT() {
        return KT;
    }
}
