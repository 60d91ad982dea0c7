package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

import android.content.Context;

import com.bytedance.sdk.component.adexpress.dynamic.tV.lEW;

/**
 * View for type code 28; also keeps its render request's kBB().
 */
public class ea extends Cc {
    protected final String kBB;

    public ea(Context context, DynamicRootView dynamicRootView, lEW dynamicRenderModel, String kBB) {
        super(context, dynamicRootView, dynamicRenderModel);
        this.kBB = kBB;
    }
}
