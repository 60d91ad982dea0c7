package com.mbridge.msdk.dycreator.viewdata.base;

/** Effect data of a view: whether a click anywhere on the screen counts. */
public class EffectData {
    private final boolean clickScreen;

    public EffectData(boolean clickScreen) {
        this.clickScreen = clickScreen;
    }

    public boolean isClickScreen() {
        return this.clickScreen;
    }
}
