/*
 * A filled view that spans the full width its parent offers and is one pixel high.
 */
package com.bytedance.sdk.openadsdk.filter;

import android.content.Context;
import android.view.View;

/** A thin grey line between two filter items. */
public class DividerView extends View {

    public DividerView(Context context) {
        super(context);
        setBackgroundColor(0xFFE5E5E5);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the height spec and both modes: the width is the spec's size as given, and the
        // height is always one pixel.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), 1);
    }
}
