package com.bytedance.sdk.openadsdk.core.view;

import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

/** Collects one gesture on a view and applies it to the view when the finger lifts. */
public abstract class ViewEventHandler implements View.OnTouchListener {

    /** One touch event of a gesture. */
    public static class TouchInfo {
        public final float x;
        public final float y;
        public final long time;

        public TouchInfo(float x, float y, long time) {
            this.x = x;
            this.y = y;
            this.time = time;
        }
    }

    protected int inputSource;
    protected int inputTool;
    protected long eventTime;
    protected long reportTime;
    protected long dispatchTime;

    private float startX;
    private float startY;
    private final SparseArray<TouchInfo> events = new SparseArray<>();

    /** Called on up or cancel with the start and end points and the gesture's events by action. */
    protected abstract void applyToView(
            View view, float startWidth, float startHeight, float currentWidth,
            float currentHeight, SparseArray<TouchInfo> events, boolean touching);

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            events.clear();
            startX = event.getRawX();
            startY = event.getRawY();
            inputSource = event.getSource();
            inputTool = event.getToolType(0);
            eventTime = event.getDownTime();
        }
        events.put(action, new TouchInfo(event.getRawX(), event.getRawY(), event.getEventTime()));
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            reportTime = event.getEventTime();
            dispatchTime = System.currentTimeMillis();
            applyToView(v, startX, startY, event.getRawX(), event.getRawY(), events,
                    action == MotionEvent.ACTION_CANCEL);
        }
        return true;
    }
}
