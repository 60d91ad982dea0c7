/*
 * Robolectric tests for BaseController start-up and its cached state. controller() registers the
 * application with the SDKController singleton and builds a BaseController whose doInit only
 * counts calls. The tests use it to check several things: init runs its body once and restores a
 * stored id from shared preferences; init posts a settings request to a local HttpServer and
 * stores only a successful answer; cached ids, names and context references behave as expected;
 * and a URL entry drives the cached bitmap lookup. The tests share the SDKController and
 * SettingManager singletons, so each settings check uses its own cached id (app-s, app-e) to keep
 * the stored answers apart.
 */
package com.mbridge.msdk.foundation.controller;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Application;

import com.mbridge.msdk.foundation.same.GlobalConfig;
import com.mbridge.msdk.foundation.same.report.metrics.MetricsManager;
import com.mbridge.msdk.foundation.same.threadpool.ThreadPoolUtils;
import com.mbridge.msdk.foundation.tools.IdentifierStore;
import com.mbridge.msdk.foundation.tools.SharedPreferencesUtils;
import com.mbridge.msdk.setting.SettingManager;
import com.mbridge.msdk.tracker.Tracker;
import com.sun.net.httpserver.HttpServer;
import com.unity3d.player.UnityPlayerActivity;

import java.net.InetSocketAddress;
import java.util.concurrent.*;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseControllerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Counts doInit calls across every controller made in one test; JUnit creates a new test
     * instance per test method, so the count starts at 0 in each test.
     */
    private int inits;

    static String adj(String s) {
        return UnityPlayerActivity.adjustValue(s);
    }

    /**
     * Registers the application with SDKController first, then returns a controller whose doInit
     * only bumps inits, so a test can tell how many times init reached the subclass hook.
     */
    BaseController controller() {
        SDKController.getInstance().setContext(app);
        BaseController c = new BaseController() {
            protected void doInit(Callback callback) {
                inits++;
            }
        };
        c.setContext(app);
        return c;
    }

    @Test
    public void initRunsOnceAndRestoresTheStoredId() throws Exception {
        // Seeds the preference store before init, so the asserts below can check that init copies
        // the stored id and its status into IdentifierStore.
        SharedPreferencesUtils.put(app, adj("091132080A"), "gaid-9");
        SharedPreferencesUtils.put(app, adj("091132080A3E0B0C1F0704"), 1);
        BaseController c = controller();
        c.init(null);
        assertEquals("gaid-9", IdentifierStore.getId());
        assertEquals(1, IdentifierStore.getIdStatus());
        // When no caller object was set, init supplies a default extra-info object whose adjusted
        // field reads 0.
        assertEquals(0, c.getExtraInfo().getInt(adj("19150F0602")));
        JSONObject mine = new JSONObject();
        // A second init after setExtraInfo must neither rerun doInit (inits stays 1) nor replace
        // the caller's object.
        c.setExtraInfo(mine);
        c.init(null);
        assertEquals(1, inits);
        assertSame(mine, c.getExtraInfo());
    }

    @Test
    public void initRequestsTheSettingsAndStoresTheAnswer() throws Exception {
        // Port 0 lets the OS pick a free port, which is read back through getAddress when building
        // the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        BlockingQueue<String> requests = new LinkedBlockingQueue<>();
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            byte[] body = "{\"setting_id\":\"s9\"}".getBytes();
            // Only /ok answers 200; every other path gets 500 with the same body, so one handler
            // covers both the success and the error branch.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/ok") ? 200 : 500, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            GlobalConfig.settingUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/ok";
            SDKController sdk = SDKController.getInstance();
            sdk.setContext(app);
            sdk.setCachedId("app-s");
            sdk.init(null);
            // Waits up to 5 s for the background POST; a null from poll would mean no request was
            // sent.
            assertEquals("POST /ok", requests.poll(5, TimeUnit.SECONDS));
            // The answer is stored asynchronously, so this polls up to 500 × 10 ms = 5 s for a
            // setting under app-s.
            for (int i = 0; i < 500 && SettingManager.getInstance().getSetting("app-s") == null; i++) {
                Thread.sleep(10);
            }
            assertEquals("s9", SettingManager.getInstance().getSetting("app-s").getSettingId());

            // An error status stores nothing.
            GlobalConfig.settingUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/err";
            BaseController c = controller();
            c.setCachedId("app-e");
            c.init(null);
            assertEquals("POST /err", requests.poll(5, TimeUnit.SECONDS));
            // The error path stores nothing to poll for, so the test instead waits (again at most
            // 5 s) for the shared executor to have no active tasks before checking that nothing
            // was stored.
            ThreadPoolExecutor pool = (ThreadPoolExecutor) ThreadPoolUtils.getExecutor();
            for (int i = 0; i < 500 && pool.getActiveCount() > 0; i++) {
                Thread.sleep(10);
            }
            assertNull(SettingManager.getInstance().getSetting("app-e"));
        } finally {
            // Clears the static URL so later tests don't post to this server after it stops.
            GlobalConfig.settingUrl = null;
            server.stop(0);
        }
    }

    @Test
    public void storedIdsAndContextHolders() {
        BaseController c = controller();
        c.setCachedId("id1");
        c.setCachedName("name");
        // The empty name is ignored, and a separate controller still reads back "name", so the
        // cached name is not kept per instance.
        c.setCachedName("");
        assertEquals("id1", c.getCachedId());
        assertEquals("name", controller().getCachedName());
        // An Application passed to setContextRef is not kept as the weak context; only the
        // Activity is, and the later Application call does not replace it.
        c.setContextRef(app);
        assertNull(c.getWeakContext());
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        c.setContextRef(activity);
        c.setContextRef(app);
        assertSame(activity, c.getWeakContext());
    }

    @Test
    public void watermarkCacheMapsUrlsToPaths() throws Exception {
        Tracker tracker = MetricsManager.getInstance().getTracker();
        tracker.events.clear();
        BaseController c = controller();
        // With no entry for u1, the lookup returns null.
        assertNull(c.loadCachedBitmap("u1", 5));
        c.addParam("u1", new JSONObject().put(adj("191119041C0C061719"), ""));
        // With an entry whose adjusted field is blank, the lookup still returns null but reports
        // one tracker event whose type is 2.
        assertNull(c.loadCachedBitmap("u1", 5));
        assertEquals(2, tracker.events.get(0).properties.getInt("type"));
        // After removeTempValue the lookup returns null without a new event, so the count stays at
        // 1.
        c.removeTempValue("u1");
        assertNull(c.loadCachedBitmap("u1", 5));
        assertEquals(1, tracker.events.size());
    }
}
