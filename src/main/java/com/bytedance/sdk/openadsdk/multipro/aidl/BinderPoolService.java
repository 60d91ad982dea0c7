package com.bytedance.sdk.openadsdk.multipro.aidl;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * The service other processes bind to; started tells whether it is running.
 */
public class BinderPoolService extends Service {
    public static volatile boolean started;

    @Override
    public void onCreate() {
        super.onCreate();
        started = true;
    }

    @Override
    public void onDestroy() {
        started = false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new Binder();
    }
}
