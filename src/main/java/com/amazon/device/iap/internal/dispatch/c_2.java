package com.amazon.device.iap.internal.dispatch;

import android.os.Handler;
import android.os.Looper;

import com.amazon.a.a.n.a.h;
import com.amazon.device.iap.ResponseListener;
import com.amazon.device.iap.internal.d;
import com.amazon.device.iap.model.RequestId;

/**
 * A store request: runs its command chain off the main thread, then b() on success or c() on
 * failure; responses reach the app's listener on the main looper.
 */
public abstract class c_2 {
    private final RequestId requestId;
    private final b responseHolder = new b();
    private h command;

    protected c_2(RequestId requestId) {
        this.requestId = requestId;
    }

    public RequestId d() {
        return requestId;
    }

    public b a() {
        return responseHolder;
    }

    protected void a(h command) {
        this.command = command;
    }

    public void e() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (command.a()) {
                    b();
                } else {
                    c();
                }
            }
        }).start();
    }

    /**
     * Delivers the response the chain left, if any.
     */
    public void b() {
        Object response = responseHolder.b();
        if (response != null) {
            a(response);
        }
    }

    public abstract void c();

    protected void a(final Object response) {
        final ResponseListener listener = d.a();
        if (listener == null) {
            com.amazon.device.iap.internal.util.b.b("c", "No listener, response dropped: " + response);
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onResponse(response);
            }
        });
    }

    /**
     * Delivers the response, then runs the follow-up command.
     */
    protected void a(Object response, h next) {
        a(response);
        if (next != null) {
            next.a();
        }
    }
}
