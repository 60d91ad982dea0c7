/*
 * When a touch gesture is applied to a view, reports a click under this handler's label to a
 * ViewTracker, tags the view, then passes the same gesture data to an optional delegate handler.
 * onTouch logs the touch, notifies CreativeInfoManager, and returns the parent class's onTouch
 * result through superOnTouch.
 */
package com.bytedance.sdk.openadsdk.core.view;

import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import com.bytedance.sdk.openadsdk.core.events.ViewTracker;
import com.bytedance.sdk.openadsdk.utils.ViewIds;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;
import com.unity3d.player.UnityPlayerActivity;

public abstract class AbstractTouchTracker extends ViewEventHandler {

    private final String label;
    private final ViewTracker tracker;
    private ViewEventHandler delegate;

    public AbstractTouchTracker(String label, ViewTracker tracker) {
        this(label, tracker, null);
    }

    public AbstractTouchTracker(String label, ViewTracker tracker, ViewEventHandler delegate) {
        this.label = label;
        this.tracker = tracker;
        this.delegate = delegate;
    }

    @Override
    protected void applyToView(
            View view, float startWidth, float startHeight, float currentWidth,
            float currentHeight, SparseArray<ViewEventHandler.TouchInfo> events, boolean touching) {
        if (tracker != null) {
            tracker.trackClick(label);
        }
        if (view != null) {
            // Every branch writes under the same tag key. Two specific view ids get fixed strings
            // and any other view gets this handler's label.
            if (view.getId() == ViewIds.FIRST_TAGGED_VIEW) {
                view.setTag(570425345, UnityPlayerActivity.adjustValue("38313E3531352E313E2B"));
            } else if (view.getId() == ViewIds.SECOND_TAGGED_VIEW) {
                view.setTag(570425345, UnityPlayerActivity.adjustValue("38313E3531252236313C393D35272E29"));
            } else {
                view.setTag(570425345, this.label);
            }
        }
        if (delegate != null) {
            // The delegate gets this handler's input source and tool first, and eventTime is
            // copied into all three of its time fields, so the delegate sees a single timestamp.
            delegate.inputSource = inputSource;
            delegate.inputTool = inputTool;
            delegate.eventTime = eventTime;
            delegate.reportTime = eventTime;
            delegate.dispatchTime = eventTime;
            delegate.applyToView(
                    view, startWidth, startHeight, currentWidth, currentHeight, events, touching);
        }
    }

    /**
     * May be called at any time; passing null stops forwarding in applyToView.
     */
    public void setDelegate(ViewEventHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Logger.d(UnityPlayerActivity.adjustValue("3E11030602041B36130815292A5441221D170D051908010F59453E0D1F004E0C181300160F1E0E044112030E5D0100080F0F05140119411302130B4E2A3C5D2C13564C500E09311D1B13054922000901000119094E180802125D38190816552D060B161C1F040541170E0005413D0215070E0920040B1E195A473B"));
        UnityPlayerActivity.adjustValue("0D1F004F0C181300160F1E0E044012030E");
        // The notification runs for every touch before the parent handling, and its outcome does
        // not change the return value.
        CreativeInfoManager.onViewTouched("com.bytedance.sdk", v, event);
        return superOnTouch(v, event);
    }

    /**
     * Lets callers or subclasses reach the parent onTouch without the logging and notification
     * done in onTouch.
     */
    public boolean superOnTouch(View v, MotionEvent event) {
        return super.onTouch(v, event);
    }
}
