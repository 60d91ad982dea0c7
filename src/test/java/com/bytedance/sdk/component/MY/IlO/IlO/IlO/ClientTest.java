/*
 * Checks which of two queues on the client, lEW or DmF, receives a request passed to client.IlO,
 * under the static switch IlO.IlO. With no switch or a switch returning false, requests go to lEW;
 * with the switch on, they go to DmF, except for one fixed tag and except when DmF is replaced by
 * IlO(null). Requests with no usable address return null and queue nothing. The switch is static,
 * so it is reset after each test.
 */
package com.bytedance.sdk.component.MY.IlO.IlO.IlO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bytedance.sdk.component.MY.IlO.EV;
import com.bytedance.sdk.component.MY.IlO.MY_2;
import com.bytedance.sdk.component.MY.IlO.rp;
import com.unity3d.player.UnityPlayerActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClientTest {
    private final tV client = new tV(new EV.IlO());

    private static rp request(String tag) {
        // Every request uses the same local URL; only the tag changes, and the tag is what the
        // switch test checks.
        return new rp(new rp.Url("http://127.0.0.1:8080/a"), tag);
    }

    @After
    public void tearDown() {
        // The switch is shared by every test in the JVM, so leaving it set would change routing in
        // later tests.
        IlO.IlO = null;
    }

    @Test
    public void queuesRequestOnDefaultDispatcher() {
        MY_2 handle = client.IlO(request("t"));
        assertNotNull(handle);
        // With no switch installed, the no-argument IlO returns lEW.
        assertSame(client.lEW, client.IlO());
        assertEquals(List.of(handle), new ArrayList<>(client.lEW.EO()));
        assertTrue(client.DmF.EO().isEmpty());
    }

    @Test
    public void rejectsRequestWithoutAddress() {
        // A null request, a null Url, a Url holding null and one holding "" each give null, and
        // none is queued.
        assertNull(client.IlO((rp) null));
        assertNull(client.IlO(new rp(null, "t")));
        assertNull(client.IlO(new rp(new rp.Url(null), "t")));
        assertNull(client.IlO(new rp(new rp.Url(""), "t")));
        assertTrue(client.lEW.EO().isEmpty());
    }

    @Test
    public void sharedSwitchSendsRequestsToAlternateExceptFixedTag() {
        IlO.IlO = () -> true;
        MY_2 alternate = client.IlO(request("t"));
        // With the switch on, this one tag still goes to lEW.
        MY_2 kept = client.IlO(request(UnityPlayerActivity.adjustValue("1D151915070F00")));
        assertEquals(List.of(alternate), new ArrayList<>(client.DmF.EO()));
        assertEquals(List.of(kept), new ArrayList<>(client.lEW.EO()));
    }

    @Test
    public void switchOffOrUnusableAlternateKeepsDefault() {
        IlO.IlO = () -> false;
        MY_2 off = client.IlO(request("t"));
        IlO.IlO = () -> true;
        // Replacing DmF with IlO(null) makes it unusable, so requests fall back to lEW even with
        // the switch on.
        client.DmF = new IlO(null);
        MY_2 unusable = client.IlO(request("t"));
        assertEquals(List.of(off, unusable), new ArrayList<>(client.lEW.EO()));
        assertTrue(client.DmF.EO().isEmpty());
    }
}
