/*
 * Rechecks a view's visibility after each layout pass of its tree and reports only changes. A view
 * counts as visible when it is shown, its visible rect covers at least minPercent of its area and,
 * if needFocus is set, its window has focus.
 */
package com.bytedance.sdk.openadsdk.utils;

import android.graphics.Rect;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;

/** Watches whether a view shows on screen and calls back when that changes. */
public class ViewVisibilityUtils {

    public interface VisibilityCallback {
        void onVisible();

        void onInvisible();

        void onVisibilityChanged(boolean visible);

        void onViewVisibilityChanged(View view, boolean visible);
    }

    /**
     * Checks on every layout of the view's tree. The first check calls onVisible or onInvisible,
     * later changes call onVisibilityChanged and onViewVisibilityChanged. With once, watching ends
     * when the view first shows. Callbacks run on the handler when one is given.
     */
    public static void observe(final View view, final boolean once, final int minPercent,
                               final boolean needFocus, final VisibilityCallback callback, final Handler handler) {
        final ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            // Null until the first check, so the first result is always reported; after that, a
            // result equal to the last one is dropped.
            private Boolean last;

            @Override
            public void onGlobalLayout() {
                final boolean visible = isVisible(view, minPercent) && (!needFocus || view.hasWindowFocus());
                if (last != null && last == visible) {
                    return;
                }
                final boolean first = last == null;
                last = visible;
                // With once set, the listener is removed only on a visible result; invisible
                // results keep it attached.
                if (once && visible) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                // first and visible are final copies, so a posted callback reports this layout's
                // result even if later layouts change it.
                Runnable notifyCallback = new Runnable() {
                    @Override
                    public void run() {
                        if (first) {
                            if (visible) {
                                callback.onVisible();
                            } else {
                                callback.onInvisible();
                            }
                        } else {
                            callback.onVisibilityChanged(visible);
                            callback.onViewVisibilityChanged(view, visible);
                        }
                    }
                };
                if (handler != null) {
                    handler.post(notifyCallback);
                } else {
                    notifyCallback.run();
                }
            }
        };
        view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    private static boolean isVisible(View view, int minPercent) {
        Rect rect = new Rect();
        if (!view.isShown() || !view.getGlobalVisibleRect(rect)) {
            return false;
        }
        // The products use long so a large view cannot overflow int, and a view with zero area is
        // never visible. For example, a 200 by 100 view with 200 by 50 showing gives 1,000,000
        // against 20,000 times 50, also 1,000,000, so it passes at 50 percent.
        long area = (long) view.getWidth() * view.getHeight();
        return area > 0 && (long) rect.width() * rect.height() * 100 >= area * minPercent;
    }
}
