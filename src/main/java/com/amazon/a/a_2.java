package com.amazon.a;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Core of the store SDK: initialised with the app's context, it registers the lifecycle callbacks
 * and gates what they forward.
 */
public final class a_2 {
    private static Context a;
    private static final com.amazon.a.a.f.b b = new com.amazon.a.a.f.b();

    public static void a(Context context) {
        a = context;
        Application application = (Application) context;
        application.unregisterActivityLifecycleCallbacks(com.amazon.a.a.f.a_2.a());
        application.registerActivityLifecycleCallbacks(com.amazon.a.a.f.a_2.a());
    }

    public static boolean d() {
        return a != null;
    }

    public static com.amazon.a.a.f.b b() {
        return b;
    }

    /**
     * Once initialised, an event is forwarded unless the activity's meta-data sets its key to false.
     */
    public static boolean a(String key, Context context) {
        if (!d()) {
            return false;
        }
        try {
            Bundle metaData = context.getPackageManager().getActivityInfo(new ComponentName(context, context.getClass()), PackageManager.GET_META_DATA).metaData;
            return metaData == null || metaData.getBoolean(key, true);
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
    }
}
