/*
 * Registers four handlers on one Bridge against a single AdRenderer and checks that calling each
 * handler by name reaches the renderer. Close, click and report events arrive at the
 * AdEventListener with the JSON parsed from the call's argument; the call carrying a url is both
 * heard as a click and opened as an ACTION_VIEW activity; the call with null arguments reloads the
 * renderer's web view. Each bridge.call returns null on these paths.
 */
package com.bytedance.sdk.openadsdk.bridge.handler;

import static com.unity3d.player.UnityPlayerActivity.adjustValue;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.bytedance.sdk.component.bridge.Bridge;
import com.bytedance.sdk.component.web.SdkWebView;
import com.bytedance.sdk.openadsdk.core.AdRenderer;
import com.bytedance.sdk.openadsdk.core.event.AdEventListener;
import com.bytedance.sdk.openadsdk.core.event.click.ClickHandlerFactory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BridgeHandlersTest {

    @Test
    public void eachHandlerReachesTheRenderer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SdkWebView view = new SdkWebView(app);
        // The renderer is given both the web view and a click handler; ClickHandlerFactory.create
        // gets zero coordinates, false and nulls.
        AdRenderer renderer = new AdRenderer(app).setWebView(view)
                .setClickHandler(ClickHandlerFactory.create(0f, 0f, false, null, null, null));
        // The listener appends each event with its JSON, so the order and payload of all calls can
        // be compared in one string.
        final List<String> heard = new ArrayList<>();
        renderer.setAdEventListener(new AdEventListener() {
            public void onClose(JSONObject data) { heard.add("close " + data); }
            public void onClick(JSONObject data) { heard.add("click " + data); }
            public void onReport(JSONObject data) { heard.add("report " + data); }
        });
        Bridge bridge = new Bridge();
        CloseHandler.register(bridge, renderer);
        OpenHandler.register(bridge, renderer);
        ReloadHandler.register(bridge, renderer);
        ReportHandler.register(bridge, renderer);

        assertNull(bridge.call(adjustValue("0D1F000C010F240A1C18151F15"), "{\"a\":1}"));
        assertNull(bridge.call(adjustValue("0B081D130B12142416381908163D15061706341F020C"), "{\"url\":\"https://ad.test/x\"}"));
        // This call passes null arguments and leads only to a reload, with no listener event.
        assertNull(bridge.call(adjustValue("0106081302001E3717001408132808090C0106"), null));
        assertNull(bridge.call(adjustValue("1D150305220E003341"), "{\"b\":2}"));
        // org.json escapes the slashes of the url when printing, hence https:\/\/ in the expected
        // text.
        assertEquals("[close {\"a\":1}, click {\"url\":\"https:\\/\\/ad.test\\/x\"}, report {\"b\":2}]", heard.toString());
        assertEquals(1, shadowOf(view.getWebView()).getReloadInvocations());
        // Robolectric records started activities instead of launching them; the next one is the
        // one the url call opened.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " https://ad.test/x", opened.getAction() + " " + opened.getDataString());
    }
}
