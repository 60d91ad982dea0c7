package com.amazon.device.drm.a;

import android.content.Context;

import com.amazon.device.drm.LicensingListener;
import com.amazon.device.drm.command.LicenseCommandHandler;

/**
 * Licensing manager: holds the app's context, its listener and the licence command handler;
 * registering also initialises the store SDK's core.
 */
public final class d_2 {
    private static final d_2 INSTANCE = new d_2();
    private final c_2 handler = new LicenseCommandHandler();
    private Context context;
    private LicensingListener listener;

    public static d_2 d() {
        return INSTANCE;
    }

    public void a(Context context, LicensingListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
        com.amazon.a.a_2.a(this.context);
    }

    public c_2 a() {
        return handler;
    }

    public LicensingListener b() {
        return listener;
    }

    public Context c() {
        return context;
    }
}
