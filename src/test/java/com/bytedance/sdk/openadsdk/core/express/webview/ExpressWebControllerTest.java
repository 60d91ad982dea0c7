/*
 * Runs ExpressWebController through its lifecycle inside a Robolectric activity. create builds the
 * web view, renderer and bridge; attaching the view and idling the main looper sends a visibility
 * state to the page; load opens the ad's express url and shows the view; destroy detaches and
 * destroys the web view and drops the renderer. A second controller with render type 2 checks that
 * load leaves the view hidden and loads nothing when the url it needs is missing.
 */
package com.bytedance.sdk.openadsdk.core.express.webview;

import static com.unity3d.player.UnityPlayerActivity.adjustValue;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.webkit.WebSettings;

import com.bytedance.sdk.component.bridge.Bridge;
import com.bytedance.sdk.openadsdk.core.model.AdInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ExpressWebControllerTest {

    /**
     * create is called here because the web view and renderer the tests read are built by it.
     */
    private static ExpressWebController controller(Activity activity, String json) throws Exception {
        AdInfo ad = AdInfo.create();
        ad.parse(new JSONObject(json));
        ExpressWebController c = new ExpressWebController(activity, ad);
        c.create();
        return c;
    }

    @Test
    public void createLoadVisibilityDestroy() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ExpressWebController c = controller(activity, "{\"express_url\":\"https://ad.test/page\"}");
        ShadowWebView web = shadowOf(c.getWebView().getWebView());
        // The created web view's settings refuse mixed content.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, c.getWebView().getWebView().getSettings().getMixedContentMode());
        // The bridge and the clients reach the renderer made in create().
        Bridge bridge = (Bridge) web.getJavascriptInterface(Bridge.NAME);
        // This call with null arguments leads to one reload of the page.
        bridge.call(adjustValue("0106081302001E3717001408132808090C0106"), null);
        assertEquals(1, web.getReloadInvocations());

        String key = adjustValue("18191E080C0D0236060F0408");
        activity.setContentView(c.getView());
        // Idling the main looper runs the posted work that pushes the state to the page.
        shadowOf(Looper.getMainLooper()).idle();
        // Before load, the evaluated script sets the key to 1.
        assertTrue(web.getLastEvaluatedJavascript().contains(JSONObject.quote(key) + ":1"));
        web.performSuccessfulPageLoadClientCallbacks();
        c.load();
        assertEquals("https://ad.test/page", web.getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idle();
        // After load and an idle pass the view is visible.
        assertEquals(View.VISIBLE, c.getView().getVisibility());
        String js = web.getLastEvaluatedJavascript();
        assertTrue(js.contains(JSONObject.quote(adjustValue("18191E080C0D0236060F0408220600090217"))));
        // The later script sets the same key to 0, the opposite of the value sent before load.
        assertTrue(js.contains(JSONObject.quote(key) + ":0"));

        c.destroy();
        // destroy clears the renderer and removes the view from its parent.
        assertNull(c.getRenderer());
        assertNull(c.getView().getParent());
        assertTrue(web.wasDestroyCalled());

        // Render type 2 takes the landing URL, which this ad lacks: the view stays hidden.
        c = controller(activity, "{\"render_type\":2,\"express_url\":\"https://ad.test/page\"}");
        c.load();
        assertEquals(View.GONE, c.getView().getVisibility());
        assertNull(shadowOf(c.getWebView().getWebView()).getLastLoadedUrl());
    }
}
