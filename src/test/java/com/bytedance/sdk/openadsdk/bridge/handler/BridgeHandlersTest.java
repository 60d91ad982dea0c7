package com.bytedance.sdk.openadsdk.bridge.handler;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.bytedance.sdk.component.bridge.Bridge;
import com.bytedance.sdk.component.web.SdkWebView;
import com.bytedance.sdk.openadsdk.core.AdRenderer;
import com.bytedance.sdk.openadsdk.core.event.AdEventListener;
import com.bytedance.sdk.openadsdk.core.event.click.ClickHandlerFactory;
import com.bytedance.sdk.openadsdk.core.model.AdInfo;
import com.unity3d.player.UnityPlayerActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BridgeHandlersTest {

    private static final String CLOSE = UnityPlayerActivity.adjustValue("0D1F000C010F240A1C18151F15");
    private static final String OPEN = UnityPlayerActivity.adjustValue("0B081D130B12142416381908163D15061706341F020C");
    private static final String RELOAD = UnityPlayerActivity.adjustValue("0106081302001E3717001408132808090C0106");
    private static final String REPORT = UnityPlayerActivity.adjustValue("1D150305220E003341");

    @Test
    public void eachHandlerReachesTheRenderer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SdkWebView view = new SdkWebView(app);
        AdInfo ad = AdInfo.create();
        ad.parse(new JSONObject("{\"landing_url\":\"https://ad.test/land\"}"));
        AdRenderer renderer = new AdRenderer(app).setWebView(view)
                .setClickHandler(ClickHandlerFactory.create(0f, 0f, false, ad, null, null));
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

        assertNull(bridge.call(CLOSE, "{\"a\":1}"));
        assertNull(bridge.call(OPEN, "{\"url\":\"https://ad.test/x\"}"));
        assertNull(bridge.call(RELOAD, null));
        assertNull(bridge.call(REPORT, "{\"b\":2}"));
        assertEquals("[close {\"a\":1}, click {\"url\":\"https:\\/\\/ad.test\\/x\"}, report {\"b\":2}]", heard.toString());
        assertEquals(1, shadowOf(view.getWebView()).getReloadInvocations());
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://ad.test/x", opened.getDataString());

        // Without a URL in the call the ad's landing page opens; unknown names and bad JSON do nothing.
        bridge.call(OPEN, "{}");
        assertEquals("https://ad.test/land", shadowOf(app).getNextStartedActivity().getDataString());
        assertNull(bridge.call("none", "{}"));
        assertNull(bridge.call(REPORT, "not json"));
        assertEquals(4, heard.size());

        // A destroyed renderer no longer reaches its view or listener.
        renderer.destroy();
        bridge.call(CLOSE, "{}");
        bridge.call(RELOAD, "{}");
        assertEquals(4, heard.size());
        assertEquals(1, shadowOf(view.getWebView()).getReloadInvocations());
    }
}
