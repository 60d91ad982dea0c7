/*
 * Checks that a touch sent to jg's container reaches both the container's touch listener and jg
 * itself, which stores the event.
 */
package com.ironsource.adqualitysdk.sdk.i;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JgTest {
  @Test
  public void touchReachesOuterAndDispatch() {
    jg outer = new jg(RuntimeEnvironment.getApplication());
    RelativeLayout container = outer.container;
    boolean[] touched = new boolean[1];
    container.setOnTouchListener((v, e) -> touched[0] = true);
    long now = SystemClock.uptimeMillis();
    // ACTION_DOWN at (3, 4), created with the current uptime as both down time and event time.
    MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 3f, 4f, 0);

    // The dispatch reports the event as handled.
    assertTrue(container.dispatchTouchEvent(down));
    assertTrue(touched[0]);
    // jg keeps the last event, so its action and x match what was sent.
    assertEquals(MotionEvent.ACTION_DOWN, outer.lastTouch.getAction());
    assertEquals(3f, outer.lastTouch.getX(), 0f);
  }
}
