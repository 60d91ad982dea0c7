package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

import android.content.Context;
import android.widget.FrameLayout;

import com.bytedance.sdk.component.adexpress.dynamic.tV.lEW;

/**
 * Base of the dynamic views: holds its root view and render model.
 */
public class Cc extends FrameLayout {
    protected final DynamicRootView dynamicRootView;
    protected final lEW dynamicRenderModel;

    public Cc(Context context, DynamicRootView dynamicRootView, lEW dynamicRenderModel) {
        super(context);
        this.dynamicRootView = dynamicRootView;
        this.dynamicRenderModel = dynamicRenderModel;
    }
}
