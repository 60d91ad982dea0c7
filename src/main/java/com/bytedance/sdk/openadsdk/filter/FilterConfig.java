package com.bytedance.sdk.openadsdk.filter;

/** Shared look of the filter views: large or normal style, and the screen size once known. */
public class FilterConfig {

    private final boolean largeStyle;
    private int screenWidth;
    private int screenHeight;

    public FilterConfig(boolean largeStyle) {
        this.largeStyle = largeStyle;
    }

    public boolean isLargeStyle() {
        return largeStyle;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public void setScreenSize(int width, int height) {
        screenWidth = width;
        screenHeight = height;
    }
}
