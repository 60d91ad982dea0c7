/*
 * Times named steps with StepTimer against a TraceSink that counts how often it is read. A private
 * field is read through reflection to check the running total.
 */
package com.bytedance.sdk.openadsdk.trace;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bytedance.sdk.component.trace.TraceSink;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StepTimerTest {

    /**
     * Counts calls to the sink's getName, getTag and isEnabled.
     */
    private int reads;

    /**
     * Reads the private running total by reflection, since no getter for it is used here.
     */
    private long elapsed(StepTimer timer) throws Exception {
        Field field = StepTimer.class.getDeclaredField("totalElapsed");
        field.setAccessible(true);
        return field.getLong(timer);
    }

    /**
     * Lets real time pass and moves the main looper's clock forward by the same amount, so either
     * clock shows the gap.
     */
    private void pass(long millis) throws InterruptedException {
        Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void addsTheTimeFromEachStartToItsStop() throws Exception {
        TraceSink sink = new TraceSink() {
            public String getName() { reads++; return "n"; }
            public String getTag() { reads++; return "t"; }
            public boolean isEnabled() { reads++; return true; }
        };
        StepTimer timer = new StepTimer();
        timer.start("a", sink);
        pass(40);
        timer.stop("a", sink);
        long first = elapsed(timer);
        assertTrue(first >= 40);
        // A second stop of "a" with no new start adds at least as much again, so stop measures
        // from the last recorded start of "a", which it does not clear.
        timer.stop("a", sink);
        assertTrue(elapsed(timer) >= 2 * first);

        timer.start("b", sink);
        timer.stop("b", sink);
        // Across the five start and stop calls the sink is read only three times in all.
        assertEquals(3, reads);
    }
}
