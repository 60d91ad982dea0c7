/*
 * Hands each caller a new CacheResolver over the context's content resolver. It also binds the
 * pool service with auto-create, so the service is created and stays running while bound.
 */
package com.bytedance.sdk.openadsdk.multipro.binder;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.bytedance.sdk.component.cache.core.CacheResolver;
import com.bytedance.sdk.openadsdk.multipro.aidl.BinderPoolService;

/**
 * Gives a process its resolver for the host provider, and keeps the pool service bound.
 */
public class BinderPoolClient {
    private static volatile boolean bound;

    public static CacheResolver getResolver(Context context) {
        if (!bound) {
            // bound stores the result of bindService, so a failed bind leaves it false and the
            // next call tries again.
            bound = context.bindService(new Intent(context, BinderPoolService.class), new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                }
            }, Context.BIND_AUTO_CREATE);
        }
        return new CacheResolver(context.getContentResolver());
    }
}
