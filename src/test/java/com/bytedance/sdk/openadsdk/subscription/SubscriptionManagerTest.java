/*
 * Drives SubscriptionManager with a current ad and a listener that records events. It checks what
 * handleSubscribe reports through the AdEventReporter log, that handleUnsubscribe sends one event
 * per subscribed ad, that clearSubscribers drops them, and what refresh reports.
 */
package com.bytedance.sdk.openadsdk.subscription;

import static com.unity3d.player.UnityPlayerActivity.adjustValue;
import static org.junit.Assert.*;

import android.content.Context;

import com.bytedance.sdk.openadsdk.core.model.AdInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionManagerTest {

    /**
     * Key under which each message carries its ad JSON.
     */
    private static final String DATA = adjustValue("0A111900");

    /**
     * Builds {DATA: {"meta":{"id":id}}}; a null id gives {DATA: {}}, an ad with no id.
     */
    private static JSONObject msg(String id) throws Exception {
        return new JSONObject().put(DATA, new JSONObject(id == null ? "{}" : "{\"meta\":{\"id\":\"" + id + "\"}}"));
    }

    /**
     * Message of the latest log line under the AdEventReporter tag; throws if nothing has been
     * logged under it.
     */
    private static String lastReport() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("AdEventReporter");
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void subscribeUnsubscribeRefreshClear() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // The current ad has tag "t" and id "cur"; ads without an id, or with the mark below, fall
        // back to it.
        AdInfo current = AdInfo.create();
        current.parse(new JSONObject("{\"tag\":\"t\",\"meta\":{\"id\":\"cur\"}}"));
        List<String> events = new ArrayList<>();
        // Each event is recorded as its name, a space, then its data, which the substring below
        // splits back apart.
        SubscriptionManager m = SubscriptionManager.create((name, data) -> events.add(name + " " + data), current);

        m.handleSubscribe(ctx, msg("a1"), "mm", 1, false);
        // The report gives the current id, its tag, -5 and a JSON that pairs the current id with
        // the subscribed id a1.
        assertEquals("cur t -5 {\"" + adjustValue("0205") + "\":\"cur\",\""
                + adjustValue("0405") + "\":\"a1\"}", lastReport());
        m.handleUnsubscribe(msg("a1"));
        // Unsubscribing a1 twice sends only one event, because the first call removes the
        // subscription.
        m.handleUnsubscribe(msg("a1"));
        assertEquals(1, events.size());
        String name = adjustValue("0F001D3E0F053800040B1E19");
        // The event data starts after the name and its space; it nests the unsubscribed ad, whose
        // meta id must be a1.
        JSONObject extra = new JSONObject(events.get(0).substring(name.length() + 1));
        assertEquals("a1", extra.getJSONObject(adjustValue("0F001D000A")).getJSONObject("meta").getString("id"));

        // An ad without an id stands for the current ad; a control with no scene subscribes nothing.
        m.handleSubscribe(ctx, msg(null), null, 0, false);
        m.handleUnsubscribe(msg(null));
        m.handleSubscribe(ctx, msg(null), null, 2, false);
        // clearSubscribers removes any subscriptions, so unsubscribing "cur" afterwards sends no
        // event.
        m.clearSubscribers();
        m.handleUnsubscribe(msg("cur"));
        assertEquals(1, events.size());
        // An id carrying the given mark takes the current ad's id.
        m.handleSubscribe(ctx, msg("x" + adjustValue("1E1C0C184006080A1502154302010C481606010208")), null, 2, false);
        // A null id stands for "cur", the id the marked ad took, so this sends the second event.
        m.handleUnsubscribe(msg(null));
        assertEquals(2, events.size());

        m.refresh(ctx, null, "scene");
        // With null as the second argument the report ends in "null" and carries the given scene
        // and 2.
        assertEquals("cur scene 2 null", lastReport());
    }
}
