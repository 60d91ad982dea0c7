/*
 * Holds a template's type and subtype strings, stored as given and returned unchanged by kBB() and
 * DM(), null included.
 */
package com.bytedance.sdk.component.adexpress.dynamic.tV;

/**
 * Template info: type kBB() and subtype DM().
 */
public class Bc {
    private final String type;
    private final String subType;

    public Bc(String type, String subType) {
        this.type = type;
        this.subType = subType;
    }

    public String kBB() {
        return type;
    }

    public String DM() {
        return subType;
    }
}
