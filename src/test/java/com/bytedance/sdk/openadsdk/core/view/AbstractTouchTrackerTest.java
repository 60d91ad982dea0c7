/*
 * Checks that AbstractTouchTracker, used as a touch listener, turns a down and up pair into one
 * click with its label, tags the view under one tag key, and forwards the start and end
 * coordinates, event count and touch state to a ViewEventHandler delegate when one is set. tap
 * sends a down at (3, 4) and an up at (7, 9) 50 ms later, both with the same down time.
 */
package com.bytedance.sdk.openadsdk.core.view;

import static com.unity3d.player.UnityPlayerActivity.adjustValue;
import static org.junit.Assert.*;

import android.os.SystemClock;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import com.bytedance.sdk.openadsdk.utils.ViewIds;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AbstractTouchTrackerTest {

    /**
     * The tag key is read back from the view after each tap; it must match the key the tracker
     * writes under.
     */
    private static final int TAG_KEY = 570425345;

    private static void tap(View.OnTouchListener l, View v) {
        long t = SystemClock.uptimeMillis();
        l.onTouch(v, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 3f, 4f, 0));
        l.onTouch(v, MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 7f, 9f, 0));
    }

    @Test
    public void touchIsTrackedTaggedAndForwarded() {
        final List<String> clicks = new ArrayList<>();
        final List<String> applied = new ArrayList<>();
        ViewEventHandler delegate = new ViewEventHandler() {
            @Override
            protected void applyToView(View view, float sw, float sh, float cw, float ch,
                                       SparseArray<TouchInfo> events, boolean touching) {
                // When applyToView runs, the three times on the delegate are equal.
                assertTrue(eventTime == reportTime && reportTime == dispatchTime);
                applied.add(sw + "," + sh + "," + cw + "," + ch + "," + events.size() + "," + touching);
            }
        };
        AbstractTouchTracker tracker = new AbstractTouchTracker("label", clicks::add, delegate) { };
        View view = new View(RuntimeEnvironment.getApplication());
        tap(tracker, view);
        assertEquals("[label]", clicks.toString());
        // Start 3,4 and end 7,9 come straight from the two events, with two events recorded and
        // touching false after the up.
        assertEquals("[3.0,4.0,7.0,9.0,2,false]", applied.toString());
        assertEquals("label", view.getTag(TAG_KEY));

        // The two fixed view ids get their own tag values; without a delegate nothing is forwarded.
        tracker.setDelegate(null);
        view.setId(ViewIds.FIRST_TAGGED_VIEW);
        tap(tracker, view);
        assertEquals(adjustValue("38313E3531352E313E2B"), view.getTag(TAG_KEY));
        view.setId(ViewIds.SECOND_TAGGED_VIEW);
        tap(tracker, view);
        assertEquals(adjustValue("38313E3531252236313C393D35272E29"), view.getTag(TAG_KEY));
        // Three taps give three clicks, while the delegate was only reached by the first.
        assertEquals(3, clicks.size());
        assertEquals(1, applied.size());
    }
}
