package com.amazon.a.a.n.a;

import android.os.RemoteException;

import com.amazon.d.a.StoreService;
import com.amazon.d.a.j;
import com.amazon.device.iap.internal.dispatch.c_2;

import java.util.HashMap;
import java.util.Map;

/**
 * A store command: sends its name, version, parameters and request id to the store service, hands
 * the reply to b(..), then runs the next command on success or the fallback on failure.
 */
public abstract class h {
    private static final com.amazon.a.a.o.c_2 a = new com.amazon.a.a.o.c_2("h");
    private final c_2 b;
    private final String c;
    private final String d;
    private final String e;
    private final Map<String, Object> f = new HashMap<>();
    private h g;
    private h i;

    public h(c_2 request, String name, String version, String requestId, String sdkVersion) {
        b = request;
        c = name;
        d = version;
        e = requestId;
        f.put("sdkVersion", sdkVersion);
    }

    public void a(String key, Object value) {
        f.put(key, value);
    }

    public void a(h next) {
        g = next;
    }

    public void b(h fallback) {
        i = fallback;
    }

    protected c_2 j() {
        return b;
    }

    protected String k() {
        return c;
    }

    protected abstract boolean b(j reply) throws RemoteException, com.amazon.a.a.d.b;

    /**
     * Runs the chain from this command; true when it ends in success.
     */
    public boolean a() {
        boolean ok;
        try {
            ok = b(StoreService.a(c, d, e, f));
        } catch (Exception ex) {
            a.b("Command failed: " + c + " " + d, ex);
            ok = false;
        }
        h next = ok ? g : i;
        return next == null ? ok : next.a();
    }
}
