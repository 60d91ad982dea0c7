/*
 * Robolectric tests for a licence request round trip: the request starts a service intent, the
 * test runs that service by hand, and the answer comes back as a broadcast to a ResponseReceiver
 * registered for the licence action, reaching the listener passed in. The first test expects
 * NOT_LICENSED carrying the same request id. The second broadcasts an answer whose payload is not
 * JSON and expects UNKNOWN_ERROR with no request id, then sets a null listener and expects the
 * same broadcast to add nothing to responses and to leave a log line under tag c.
 */
package com.amazon.device.drm.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.*;
import android.os.Looper;

import com.amazon.device.ResponseReceiver;
import com.amazon.device.drm.a.d_2;
import com.amazon.device.drm.model.LicenseResponse;
import com.amazon.device.drm.model.RequestId;
import com.amazon.sdktestclient.command.CommandBroker;
import com.unity3d.player.UnityPlayerActivity;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LicenseCommandHandlerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Each answer the listener receives is appended here in arrival order, so index 0 is the first
     * one.
     */
    private final List<LicenseResponse> responses = new ArrayList<>();

    // The receiver as the manifest declares it for licence answers.
    private void registerReceiver() {
        // The exported flag is passed explicitly, as newer Android versions require when a
        // receiver is registered for broadcasts that are not from the system.
        app.registerReceiver(new ResponseReceiver(), new IntentFilter(ResponseReceiver.LICENSE), Context.RECEIVER_EXPORTED);
    }

    @Test
    public void requestGoesOutAndTheRefusalReachesTheListener() {
        registerReceiver();
        d_2.d().a(app, responses::add);
        RequestId id = new RequestId();
        d_2.d().a().a(id);
        // Takes the intent the request started so the test can run that service itself.
        Intent sent = shadowOf(app).getNextStartedService();
        assertEquals("com.amazon.sdktestclient.command.CommandBroker", sent.getComponent().getClassName());
        // Robolectric does not run started services on its own, so the service is created and
        // handed the intent here, with flags 0 and start id 1.
        Robolectric.buildService(CommandBroker.class, sent).create().startCommand(0, 1);
        // Runs the queued main-looper work, where the broadcast answer is delivered, before
        // responses is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, responses.size());
        assertEquals(LicenseResponse.RequestStatus.NOT_LICENSED, responses.get(0).getRequestStatus());
        assertEquals(id.toString(), responses.get(0).getRequestId().toString());
    }

    @Test
    public void unreadableAnswerAndMissingListener() {
        registerReceiver();
        d_2.d().a(app, responses::add);
        String command = UnityPlayerActivity.adjustValue("0D1F004F0F0C061F1D005E19041D1504091B0B1E194F0A130A4B150B0421080D04091617");
        Intent answer = new Intent(ResponseReceiver.LICENSE).putExtra(UnityPlayerActivity.adjustValue("1C151E11010F140026170008"), command)
                .putExtra(UnityPlayerActivity.adjustValue("0915192D0702020B010B3F18151E1413"), "{not json");
        // Sent straight to the receiver without going through the service, with a payload that
        // cannot be parsed as JSON.
        app.sendBroadcast(answer);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LicenseResponse.RequestStatus.UNKNOWN_ERROR, responses.get(0).getRequestStatus());
        assertNull(responses.get(0).getRequestId());

        // Replacing the listener with null means the second answer must not reach the earlier list
        // either, so its size stays at 1.
        d_2.d().a(app, null);
        app.sendBroadcast(answer);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, responses.size());
        String dropped = UnityPlayerActivity.adjustValue("22190E0400120E0B1522191E150B0F02175207034D0F01154716171A5E4D251C0E17151B00174D130B12170A1C1D155741");
        // The dropped answer is visible only as a log line whose message starts with the expected
        // text.
        assertTrue(ShadowLog.getLogsForTag("c").stream().anyMatch(l -> l.msg.startsWith(dropped)));
    }
}
