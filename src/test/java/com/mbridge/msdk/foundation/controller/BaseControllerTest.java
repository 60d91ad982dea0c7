package com.mbridge.msdk.foundation.controller;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.mbridge.msdk.foundation.same.report.metrics.MetricsManager;
import com.mbridge.msdk.foundation.tools.IdentifierStore;
import com.mbridge.msdk.foundation.tools.SharedPreferencesUtils;
import com.mbridge.msdk.tracker.Tracker;
import com.unity3d.player.UnityPlayerActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseControllerTest {
    private Application app;
    private int inits;
    private BaseController controller;

    static String adj(String s) {
        return UnityPlayerActivity.adjustValue(s);
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        SDKController.getInstance().setContext(app);
        controller = new BaseController() {
            protected void doInit(Callback callback) {
                inits++;
            }
        };
        controller.setContext(app);
    }

    @Test
    public void initRunsOnceAndRestoresTheStoredId() throws Exception {
        SharedPreferencesUtils.put(app, adj("091132080A"), "gaid-9");
        SharedPreferencesUtils.put(app, adj("091132080A3E0B0C1F0704"), 1);
        controller.init(null);
        assertEquals("gaid-9", IdentifierStore.getId());
        assertEquals(1, IdentifierStore.getIdStatus());
        assertEquals(0, controller.getExtraInfo().getInt(adj("19150F0602")));

        JSONObject mine = new JSONObject();
        controller.setExtraInfo(mine);
        controller.init(null);
        assertEquals(1, inits);
        assertSame(mine, controller.getExtraInfo());

        // An empty stored id clears the restored one.
        SharedPreferencesUtils.put(app, adj("091132080A"), "");
        BaseController other = new BaseController() {
            protected void doInit(Callback callback) {
            }
        };
        other.setContext(app);
        other.init(null);
        assertEquals("", IdentifierStore.getId());
    }

    @Test
    public void storedIdsAndContextHolders() {
        controller.setCachedId("id1");
        controller.setCachedToken("tok");
        controller.setCachedName("name");
        controller.setCachedName("");
        controller.setPackageName("");
        assertEquals("id1", controller.getCachedId());
        assertEquals("tok", SharedPreferencesUtils.get(app, adj("1D0032001E112C000B"), ""));
        assertEquals("name", SharedPreferencesUtils.get(app, adj("1D003216163E061502251514"), ""));
        assertEquals(app.getPackageName(), controller.getPackageName());

        BaseController fresh = new BaseController() {
            protected void doInit(Callback callback) {
            }
        };
        fresh.setContext(app);
        assertEquals("name", fresh.getCachedName());

        controller.setContextRef(app);
        assertNull(controller.getWeakContext());
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        controller.setContextRef(activity);
        controller.setContextRef(app);
        assertSame(activity, controller.getWeakContext());
    }

    @Test
    public void watermarkCacheMapsUrlsToPaths() throws Exception {
        Tracker tracker = MetricsManager.getInstance().getTracker();
        tracker.events.clear();
        String key = adj("191119041C0C061719");
        assertNull(controller.loadCachedBitmap("u1", 5));
        controller.addParam("u1", new JSONObject().put(key, ""));
        controller.addParam("u2", new JSONObject().put("other", 1));
        assertNull(controller.loadCachedBitmap("u1", 5));
        JSONObject report = tracker.events.get(0).properties;
        assertEquals(2, report.getInt("type"));
        assertEquals(2, report.getInt("result"));
        // u2 maps to the value merged in by the earlier call.
        assertNull(controller.loadCachedBitmap("u2", 5));
        assertEquals(2, tracker.events.size());
        controller.removeTempValue("u1");
        assertNull(controller.loadCachedBitmap("u1", 5));
        assertEquals(2, tracker.events.size());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
