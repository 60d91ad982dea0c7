/*
 * Tests OMID helper classes: device-info JSON from b, the log gate in d that depends on a_2.a, and
 * the precondition checks in g. These throw IllegalStateException, IllegalArgumentException or
 * NullPointerException depending on activation, owners, session state, publisher state and
 * argument shape.
 */
package com.iab.omid.library.bytedance2.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Build;
import android.util.Log;

import com.iab.omid.library.bytedance2.Omid;
import com.iab.omid.library.bytedance2.a_2;
import com.iab.omid.library.bytedance2.adsession.CreativeType;
import com.iab.omid.library.bytedance2.adsession.ImpressionType;
import com.iab.omid.library.bytedance2.adsession.Owner;
import com.unity3d.player.UnityPlayerActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class OmidUtilsTest {
  /**
   * Tag that d writes its log lines under.
   */
  private static final String TAG = UnityPlayerActivity.adjustValue("213D2425222825");

  /**
   * a_2.a is static and ShadowLog collects across calls, so both are reset after each test to stop
   * them leaking into the next one.
   */
  @After
  public void reset() {
    a_2.a = false;
    ShadowLog.clear();
  }

  @Test
  public void deviceInfoJsonHoldsTheThreeValues() throws Exception {
    // b.d builds the device-info object from Build fields.
    JSONObject json = b.d();
    // One field joins the manufacturer and the model around a fixed separator.
    assertEquals(Build.MANUFACTURER + UnityPlayerActivity.adjustValue("5550") + Build.MODEL,
        json.getString(UnityPlayerActivity.adjustValue("0A151B080D04331C020B")));
    assertEquals(Integer.toString(Build.VERSION.SDK_INT),
        json.getString(UnityPlayerActivity.adjustValue("01033B041C120E0A1C")));
    assertEquals(UnityPlayerActivity.adjustValue("2F1E0913010803"),
        json.getString(UnityPlayerActivity.adjustValue("0103")));
  }

  @Test
  public void logGateNeedsFlagAndMessageButErrorsWithExceptionAlwaysPass() {
    d.a("info");
    d.b("warn");
    d.a("", null);
    // With the flag off, info, warn and an error without an exception all log nothing.
    assertTrue(ShadowLog.getLogsForTag(TAG).isEmpty());
    d.a("", new Exception("boom"));
    // An error carrying an exception is logged at ERROR even with the flag off.
    assertEquals(1, ShadowLog.getLogsForTag(TAG).size());
    assertEquals(Log.ERROR, ShadowLog.getLogsForTag(TAG).get(0).type);

    a_2.a = true;
    // An empty message is still dropped with the flag on, so only the three lines below join the
    // first error, giving four.
    d.a("");
    d.a("info");
    d.b("warn");
    d.a("error", null);
    assertEquals(4, ShadowLog.getLogsForTag(TAG).size());
    assertEquals(Log.INFO, ShadowLog.getLogsForTag(TAG).get(1).type);
    assertEquals(Log.WARN, ShadowLog.getLogsForTag(TAG).get(2).type);
    assertEquals(Log.ERROR, ShadowLog.getLogsForTag(TAG).get(3).type);
  }

  @Test
  public void sessionPreconditionsThrowAsWritten() {
    // g.a throws until Omid.activate has run.
    assertThrows(IllegalStateException.class, g::a);
    Omid.activate();
    g.a();

    // An impression owner of NONE is rejected.
    assertThrows(IllegalArgumentException.class, () -> g.a(Owner.NONE, null, null));
    // A creative type or impression type defined by JavaScript is rejected when the matching owner
    // argument is null.
    assertThrows(IllegalArgumentException.class,
        () -> g.a(Owner.NATIVE, CreativeType.DEFINED_BY_JAVASCRIPT, null));
    assertThrows(IllegalArgumentException.class,
        () -> g.a(Owner.NATIVE, null, ImpressionType.DEFINED_BY_JAVASCRIPT));
    g.a(Owner.NATIVE, null, null);

    com.iab.omid.library.bytedance2.adsession.a_2 session =
        new com.iab.omid.library.bytedance2.adsession.a_2(Owner.NATIVE, Owner.NONE);
    // g.a rejects a session that has not been started.
    assertThrows(IllegalStateException.class, () -> g.a(session));
    g.e(session);
    // g.e passes for this fresh session while g.f throws; the two checks require opposite states.
    assertThrows(IllegalStateException.class, () -> g.f(session));
    g.g(session);
    // Calling c on the session's state publisher makes g.g throw, and calling d makes g.h throw.
    session.getAdSessionStatePublisher().c(new Object());
    assertThrows(IllegalStateException.class, () -> g.g(session));
    g.h(session);
    session.getAdSessionStatePublisher().d(new Object());
    assertThrows(IllegalStateException.class, () -> g.h(session));

    session.start();
    // Once the session has started, g.c throws; g.a passes until finish, then throws again.
    assertThrows(IllegalStateException.class, () -> g.c(session));
    g.a(session);
    session.finish();
    assertThrows(IllegalStateException.class, () -> g.a(session));

    g.a(new Object(), "msg");
    assertThrows(IllegalArgumentException.class, () -> g.a(null, "msg"));
    // A string of length 3 passes a limit of 3, length 4 throws IllegalArgumentException, and null
    // throws NullPointerException rather than IllegalArgumentException.
    g.a("abc", 3, "msg");
    assertThrows(IllegalArgumentException.class, () -> g.a("abcd", 3, "msg"));
    assertThrows(NullPointerException.class, () -> g.a(null, 3, "msg"));
    g.a("x", "msg");
    // Both an empty string and a null string are rejected with IllegalArgumentException.
    assertThrows(IllegalArgumentException.class, () -> g.a("", "msg"));
    assertThrows(IllegalArgumentException.class, () -> g.a((String) null, "msg"));
  }
}
