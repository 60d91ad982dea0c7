/*
 * Times events for a trace listener: start records the current time and marks the first call, and
 * stop adds the time since the latest start to a running total.
 */
package com.bytedance.sdk.openadsdk.trace;

import com.bytedance.sdk.component.trace.EventListener;
import com.bytedance.sdk.component.trace.TraceSink;
import com.unity3d.player.UnityPlayerActivity;

public class StepTimer implements EventListener {
    private static int instanceCount;
    /**
     * The static counter numbers the instances 1, 2, 3 in construction order.
     */
    private final String label = UnityPlayerActivity.adjustValue("071D0C060B3E1500031B151E1531") + (++instanceCount);
    private boolean started;
    private long lastStart = 0L;
    private long totalElapsed;

    private String report(String event, TraceSink sink) {
        return event;
    }

    @Override
    public void start(String event, TraceSink sink) {
        if (!started) {
            sink.getName();
            sink.getTag();
            sink.isEnabled();
            started = true;
        }
        lastStart = System.currentTimeMillis();
        report(event, sink);
    }

    @Override
    public void stop(String event, TraceSink sink) {
        // If stop runs before any start, lastStart is still 0, so the full current epoch time is
        // added.
        totalElapsed += System.currentTimeMillis() - lastStart;
        report(event, sink);
    }
}
