/*
 * Adds nothing to Cc; the render model type is named in full because this class is also lEW.
 */
package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

import android.content.Context;

public class lEW extends Cc {
    public lEW(Context context, DynamicRootView dynamicRootView, com.bytedance.sdk.component.adexpress.dynamic.tV.lEW dynamicRenderModel) {
        super(context, dynamicRootView, dynamicRenderModel);
    }
}
