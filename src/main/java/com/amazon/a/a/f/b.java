/*
 * Keeps a map from each Activity object to a label for the lifecycle event last recorded for it.
 * The methods a, c, d, e and f each overwrite the activity's entry with a fixed label, b removes
 * the entry, and g reads it back.
 */
package com.amazon.a.a.f;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Lifecycle dispatcher: keeps the last forwarded event of each live activity.
 */
public final class b {
    /**
     * Holds strong references keyed by activity. An entry stays until b removes it, and g returns
     * null for an activity never recorded or already removed.
     */
    private final Map<Activity, String> lastEvents = new HashMap<>();

    public void a(Activity activity) {
        lastEvents.put(activity, "created");
    }

    public void b(Activity activity) {
        lastEvents.remove(activity);
    }

    public void c(Activity activity) {
        lastEvents.put(activity, "resumed");
    }

    public void d(Activity activity) {
        lastEvents.put(activity, "paused");
    }

    public void e(Activity activity) {
        lastEvents.put(activity, "started");
    }

    public void f(Activity activity) {
        lastEvents.put(activity, "stopped");
    }

    public String g(Activity activity) {
        return lastEvents.get(activity);
    }
}
