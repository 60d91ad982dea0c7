/*
 * Listens to activity lifecycle events for the whole application and, in every callback except
 * onActivitySaveInstanceState, hands the activity to the object returned by com.amazon.a.a_2.b().
 * It only does this when com.amazon.a.a_2.a accepts that callback's own key for the activity. One
 * shared instance is exposed through a(). onActivityCreated may first call com.amazon.a.a_2.a with
 * the application, so that call runs before any forwarding in the same callback.
 */
package com.amazon.a.a.f;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import com.amazon.a.a.o.c_2;
import com.unity3d.player.UnityPlayerActivity;

/**
 * Forwards activity lifecycle events to the SDK and logs how long each callback took.
 */
public class a_2 implements Application.ActivityLifecycleCallbacks {
    /**
     * Logger shared by every callback. Its constructor argument comes from
     * UnityPlayerActivity.adjustValue, like every message string here.
     */
    private static final c_2 a = new c_2(UnityPlayerActivity.adjustValue("2F001D0D070206111B011E21080804041C11021522031D041513171C"));
    /**
     * Prefix placed in front of the save-state log message.
     */
    private static final String b = UnityPlayerActivity.adjustValue("0F");
    /**
     * Created eagerly. Together with the private constructor, this makes a() return the same
     * object on every call.
     */
    private static final a_2 c = new a_2();

    private a_2() {
    }

    public static a_2 a() {
        return c;
    }

    /**
     * Gate for each forwarding step. Every callback passes its own key, so forwarding can be
     * allowed or skipped per event type and activity.
     */
    private static boolean a(String key, Context context) {
        return com.amazon.a.a_2.a(key, context);
    }

    private static boolean b() {
        return com.amazon.a.a_2.d();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // The start time is read before any work, so the logged duration includes initialization.
        // For example, 1000 ms at entry and 1012 ms at the end logs 12.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Setup runs only while b() reports false. It receives the Application rather than the
        // Activity, and a message is logged after it.
        if (!b()) {
            com.amazon.a.a_2.a((Context) activity.getApplication());
            a.a(UnityPlayerActivity.adjustValue("2F001D121A0E1500212A3B4D330B4C0E0B1B1A190C0D071B0201"));
        }
        if (a(UnityPlayerActivity.adjustValue("011E2E130B001300"), activity)) {
            com.amazon.a.a_2.b().a(activity);
        }
        if (c_2.a) {
            a.a(UnityPlayerActivity.adjustValue("2F1319081808131C3D00331F040F15024526071D085B4E") + (SystemClock.elapsedRealtime() - elapsedRealtime));
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (a(UnityPlayerActivity.adjustValue("011E29041D15150A0B"), activity)) {
            // Only the destroy path catches exceptions. A failure in the delegate is passed to a.b
            // and does not reach the framework, while the other callbacks let exceptions
            // propagate.
            try {
                com.amazon.a.a_2.b().b(activity);
            } catch (Exception e) {
                a.b(UnityPlayerActivity.adjustValue("2F1319081808131C3D003408121A13081C522B021F0E1C5B47"), e);
            }
        }
        if (c_2.a) {
            a.a(UnityPlayerActivity.adjustValue("2F1319081808131C3D003408121A13081C523A1900045441") + (SystemClock.elapsedRealtime() - elapsedRealtime));
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (a(UnityPlayerActivity.adjustValue("011E3D001B1202"), activity)) {
            com.amazon.a.a_2.b().d(activity);
        }
        if (c_2.a) {
            a.a(UnityPlayerActivity.adjustValue("2F1319081808131C3D00200C141D0447311B03155741") + (SystemClock.elapsedRealtime() - elapsedRealtime));
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (a(UnityPlayerActivity.adjustValue("011E3F041D140A00"), activity)) {
            com.amazon.a.a_2.b().c(activity);
        }
        if (c_2.a) {
            a.a(UnityPlayerActivity.adjustValue("2F1319081808131C3D002208121B0C024526071D085B4E") + (SystemClock.elapsedRealtime() - elapsedRealtime));
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // This callback is neither timed nor gated by c_2.a. It always logs the prefix b and the
        // activity's local class name, and forwards nothing.
        a.a(b + UnityPlayerActivity.adjustValue("4E1F03200D150E131B1A093E0018042E0B011A1103020B321304060B50") + activity.getLocalClassName());
    }

    @Override
    public void onActivityStarted(Activity activity) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (a(UnityPlayerActivity.adjustValue("011E3E150F1313"), activity)) {
            com.amazon.a.a_2.b().e(activity);
        }
        if (c_2.a) {
            a.a(UnityPlayerActivity.adjustValue("2F1319081808131C3D002319001C1547311B03155741") + (SystemClock.elapsedRealtime() - elapsedRealtime));
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The stop key is checked separately from the start key, so one event can be forwarded
        // while the other is skipped.
        if (a(UnityPlayerActivity.adjustValue("011E3E150111"), activity)) {
            com.amazon.a.a_2.b().f(activity);
        }
        if (c_2.a) {
            a.a(UnityPlayerActivity.adjustValue("2F1319081808131C3D0023190E1E41330C1F0B4A4D") + (SystemClock.elapsedRealtime() - elapsedRealtime));
        }
    }
}
