package com.amazon.a.a.f;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Lifecycle dispatcher: keeps the last forwarded event of each live activity.
 */
public final class b {
    private final Map<Activity, String> a = new HashMap<>();

    public void a(Activity activity) {
        a.put(activity, "created");
    }

    public void b(Activity activity) {
        a.remove(activity);
    }

    public void c(Activity activity) {
        a.put(activity, "resumed");
    }

    public void d(Activity activity) {
        a.put(activity, "paused");
    }

    public void e(Activity activity) {
        a.put(activity, "started");
    }

    public void f(Activity activity) {
        a.put(activity, "stopped");
    }

    public String g(Activity activity) {
        return a.get(activity);
    }
}
