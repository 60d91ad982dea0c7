/*
 * Checks that MY.IlO turns a model's type code into the expected view class, built on a
 * DynamicRootView. One table covers the known codes, codes that give null, and codes that share a
 * class. Null arguments give no view, and the static switch tV_2.IlO changes some mappings, so
 * tearDown turns it off after each test.
 */
package com.bytedance.sdk.component.adexpress.dynamic.IlO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.*;
import com.bytedance.sdk.component.adexpress.tV_2;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewFactoryTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final DynamicRootView root = new DynamicRootView(context, null);

    /**
     * Builds the nested model from a type code and a kt string; in these tests kt only changes the
     * result for code 26.
     */
    private static com.bytedance.sdk.component.adexpress.dynamic.tV.lEW model(int code, String kt) {
        return new com.bytedance.sdk.component.adexpress.dynamic.tV.lEW(
                new com.bytedance.sdk.component.adexpress.dynamic.tV.IlO(code, new com.bytedance.sdk.component.adexpress.dynamic.tV.MY(kt)));
    }

    private Class<?> viewClass(DynamicRootView rootView, int code, String kt) {
        Object view = MY.IlO(context, rootView, model(code, kt));
        // Returns null rather than throwing when no view is built, so the table can list null as
        // an expected value.
        return view == null ? null : view.getClass();
    }

    @After
    public void tearDown() {
        // The switch is static, so leaving it on would change mappings in later tests.
        tV_2.IlO(false);
    }

    @Test
    public void buildsViewForEachTypeCode() {
        // Several codes share a class, for example 6, 9 and 17 all give vCE and 15 and 27 give
        // vSq, while 28, 29 and -2 give null; -1 is a valid code mapping to dY.
        Object[][] cases = {{14, wPn.class}, {15, vSq.class}, {8, es.class}, {11, pP.class}, {27, vSq.class},
                {25, rp.class}, {12, NV.class}, {6, vCE.class}, {9, vCE.class}, {17, vCE.class}, {28, null},
                {7, nvX.class}, {1, EV.class}, {16, EV.class}, {3, DmF.class}, {4, hp.class}, {23, cl.class},
                {24, tV.class}, {0, tl.class}, {-1, dY.class}, {2, Bc.class}, {22, lEW.class}, {13, OOq.class},
                {10, zPa.class}, {5, bWL.class}, {18, kBB.class}, {19, vAh.class}, {20, AXM.class},
                {21, oeT.class}, {26, EO.class}, {29, null}, {-2, null}};
        for (Object[] c : cases) {
            // The message names the code, so a failure points to the row that broke.
            assertEquals("code " + c[0], c[1], viewClass(root, (Integer) c[0], null));
        }
    }

    @Test
    public void missingArgumentsGiveNoView() {
        // A null context, root, model or inner model each give null and no view.
        assertNull(MY.IlO(null, root, model(0, null)));
        assertNull(MY.IlO(context, null, model(0, null)));
        assertNull(MY.IlO(context, root, null));
        assertNull(MY.IlO(context, root, new com.bytedance.sdk.component.adexpress.dynamic.tV.lEW(null)));
    }

    @Test
    public void switchOnBuildsNewerViews() {
        tV_2.IlO(true);
        // With the switch on, code 15 gives oc instead of vSq.
        assertEquals(oc.class, viewClass(root, 15, null));
        // Code 28 still gives null on a root without an hp, but gives ea on a root built with
        // hp("k").
        assertNull(viewClass(root, 28, null));
        assertEquals(ea.class, viewClass(new DynamicRootView(context, new com.bytedance.sdk.component.adexpress.MY.hp("k")), 28, null));
    }

    @Test
    public void code26PicksViewByAction() {
        // For code 26 this kt value gives lMM, where a null kt gives EO.
        assertEquals(lMM.class, viewClass(root, 26, UnityPlayerActivity.adjustValue("18151F1507020609")));
    }
}
