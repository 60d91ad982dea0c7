package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

import android.content.Context;
import android.widget.FrameLayout;

import com.bytedance.sdk.component.adexpress.MY.hp;

/**
 * Root of a dynamic view tree, drawn for a render request (may be null).
 */
public class DynamicRootView extends FrameLayout {
    private final hp renderRequest;

    public DynamicRootView(Context context, hp renderRequest) {
        super(context);
        this.renderRequest = renderRequest;
    }

    public hp getRenderRequest() {
        return renderRequest;
    }
}
