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
    private static final com.amazon.a.a.o.c_2 log = new com.amazon.a.a.o.c_2("h");
    private final c_2 request;
    private final String name;
    private final String version;
    private final String requestId;
    private final Map<String, Object> params = new HashMap<>();
    private h next;
    private h fallback;

    public h(c_2 request, String name, String version, String requestId, String sdkVersion) {
        this.request = request;
        this.name = name;
        this.version = version;
        this.requestId = requestId;
        params.put("sdkVersion", sdkVersion);
    }

    public void a(String key, Object value) {
        params.put(key, value);
    }

    public void a(h next) {
        this.next = next;
    }

    public void b(h fallback) {
        this.fallback = fallback;
    }

    protected c_2 j() {
        return request;
    }

    protected String k() {
        return name;
    }

    protected abstract boolean b(j reply) throws RemoteException, com.amazon.a.a.d.b;

    /**
     * Runs the chain from this command; true when it ends in success.
     */
    public boolean a() {
        boolean ok;
        try {
            ok = b(StoreService.a(name, version, requestId, params));
        } catch (Exception ex) {
            log.b("Command failed: " + name + " " + version, ex);
            ok = false;
        }
        h following = ok ? next : fallback;
        return following == null ? ok : following.a();
    }
}
