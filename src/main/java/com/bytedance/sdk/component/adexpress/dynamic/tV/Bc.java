package com.bytedance.sdk.component.adexpress.dynamic.tV;

/**
 * Template info: type kBB() and subtype DM().
 */
public class Bc {
    private final String kBB;
    private final String DM;

    public Bc(String type, String subType) {
        kBB = type;
        DM = subType;
    }

    public String kBB() {
        return kBB;
    }

    public String DM() {
        return DM;
    }
}
