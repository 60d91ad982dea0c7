/*
 * A Cc view that passes context, root view and render model to Cc, adding no behaviour.
 */
package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

import android.content.Context;

import com.bytedance.sdk.component.adexpress.dynamic.tV.lEW;

public class AXM extends Cc {
    public AXM(Context context, DynamicRootView dynamicRootView, lEW dynamicRenderModel) {
        super(context, dynamicRootView, dynamicRenderModel);
    }
}
