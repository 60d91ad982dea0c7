/*
 * RelativeLayout tied to an enclosing jg instance that passes touch events onward. Each dispatched
 * event first goes to DetectTouchUtils.viewOnTouch under a fixed package label. Each interception
 * check first hands the event to jg through access$21000.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

final class jg$2 extends RelativeLayout {
    private jg outer;
    jg$2(jg outer, Context context) {
        super(context);
        this.outer = outer;
    }
    @Override // android.view.ViewGroup, android.view.View
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        DetectTouchUtils.viewOnTouch("com.supersonicads",this,motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }
    @Override // android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Whatever jg does with the event, interception is still decided by RelativeLayout's
        // default.
        jg.access$21000(this.outer, motionEvent);
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override // android.widget.RelativeLayout, android.view.View
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (1 == 0) {
            setMeasuredDimension(0,0);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }


}
