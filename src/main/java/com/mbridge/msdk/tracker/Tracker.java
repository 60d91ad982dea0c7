package com.mbridge.msdk.tracker;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// Collects events for the report server (which is not rebuilt here, so they stay queued).
public class Tracker {
    public final List<TrackEvent> events = new CopyOnWriteArrayList<>();

    public void track(TrackEvent event) {
        if (event != null) {
            events.add(event);
        }
    }
}
