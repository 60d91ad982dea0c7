package com.bytedance.sdk.openadsdk.core.widget;

import android.content.Context;
import android.widget.LinearLayout;

/** The layout the filter words are listed in. */
public class FilterLayout extends LinearLayout {

    public FilterLayout(Context context) {
        super(context);
    }
}
