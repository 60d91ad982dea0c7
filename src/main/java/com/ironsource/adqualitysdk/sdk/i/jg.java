package com.ironsource.adqualitysdk.sdk.i;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/** Owns the touch-watching container and keeps a copy of the last event it intercepted. */
public final class jg {
    final RelativeLayout container;
    MotionEvent lastTouch;

    public jg(Context context) {
        this.container = new jg$2(this, context);
    }

    static void access$21000(jg outer, MotionEvent event) {
        if (outer.lastTouch != null) {
            outer.lastTouch.recycle();
        }
        outer.lastTouch = MotionEvent.obtain(event);
    }
}
