/*
 * Builds the view for one node of a dynamic render tree. The integer from the model's NV().IlO()
 * selects a concrete Cc subclass, constructed from the context, root view and model. Several codes
 * share one class. A few branches also consult tV_2.MY(), the root view's render request, or an
 * action string. Unknown codes and missing inputs give null, so callers must handle a null result.
 */
package com.bytedance.sdk.component.adexpress.dynamic.IlO;

import android.content.Context;

import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.AXM;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.Bc;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.Cc;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DmF;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicRootView;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.EO;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.EV;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.NV;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.OOq;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.bWL;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.cl;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.dY;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.ea;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.es;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.hp;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.kBB;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.lMM;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.nvX;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.oc;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.oeT;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.pP;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.rp;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.tV;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.tl;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.vAh;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.vCE;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.vSq;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.wPn;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.zPa;
import com.bytedance.sdk.component.adexpress.dynamic.tV.lEW;
import com.bytedance.sdk.component.adexpress.tV_2;
import com.unity3d.player.UnityPlayerActivity;

public class MY {

    public static Cc IlO(Context context, DynamicRootView dynamicRootView, lEW dynamicRenderModel) {
        // A null context, root view, model or NV() returns null before any code is read, so the
        // switch never dereferences a null NV().
        if (context == null || dynamicRootView == null || dynamicRenderModel == null || dynamicRenderModel.NV() == null) {
            return null;
        }
        switch (dynamicRenderModel.NV().IlO()) {
            case 14:
                return new wPn(context, dynamicRootView, dynamicRenderModel);
            case 15:
                // Code 15 depends on tV_2.MY(): true builds oc, while false falls back to vSq, the
                // same class that code 27 always gets.
                if (tV_2.MY()) {
                    return new oc(context, dynamicRootView, dynamicRenderModel);
                }
                return new vSq(context, dynamicRootView, dynamicRenderModel);
            case 8:
                return new es(context, dynamicRootView, dynamicRenderModel);
            case 11:
                return new pP(context, dynamicRootView, dynamicRenderModel);
            case 27:
                return new vSq(context, dynamicRootView, dynamicRenderModel);
            case 25:
                return new rp(context, dynamicRootView, dynamicRenderModel);
            case 12:
                return new NV(context, dynamicRootView, dynamicRenderModel);
            // Codes 6, 9 and 17 fall through to a single vCE view; codes 1 and 16 below likewise
            // share EV.
            case 6:
            case 9:
            case 17:
                return new vCE(context, dynamicRootView, dynamicRenderModel);
            case 28:
                // Code 28 builds an ea view only when tV_2.MY() is true and the root view has a
                // render request. That request's kBB() value is passed as an extra constructor
                // argument; in every other case the result is null.
                if (tV_2.MY()) {
                    com.bytedance.sdk.component.adexpress.MY.hp renderRequest = dynamicRootView.getRenderRequest();
                    if (renderRequest == null) {
                        return null;
                    }
                    return new ea(context, dynamicRootView, dynamicRenderModel, renderRequest.kBB());
                }
                return null;
            case 7:
                return new nvX(context, dynamicRootView, dynamicRenderModel);
            case 1:
            case 16:
                return new EV(context, dynamicRootView, dynamicRenderModel);
            case 3:
                return new DmF(context, dynamicRootView, dynamicRenderModel);
            case 4:
                return new hp(context, dynamicRootView, dynamicRenderModel);
            case 23:
                return new cl(context, dynamicRootView, dynamicRenderModel);
            case 24:
                return new tV(context, dynamicRootView, dynamicRenderModel);
            case 0:
                return new tl(context, dynamicRootView, dynamicRenderModel);
            // A code of -1 is a valid case here and maps to dY; it is not treated as an error.
            case -1:
                return new dY(context, dynamicRootView, dynamicRenderModel);
            case 2:
                return new Bc(context, dynamicRootView, dynamicRenderModel);
            case 22:
                return new com.bytedance.sdk.component.adexpress.dynamic.dynamicview.lEW(context, dynamicRootView, dynamicRenderModel);
            case 13:
                return new OOq(context, dynamicRootView, dynamicRenderModel);
            case 10:
                return new zPa(context, dynamicRootView, dynamicRenderModel);
            case 5:
                return new bWL(context, dynamicRootView, dynamicRenderModel);
            case 18:
                return new kBB(context, dynamicRootView, dynamicRenderModel);
            case 19:
                return new vAh(context, dynamicRootView, dynamicRenderModel);
            case 20:
                return new AXM(context, dynamicRootView, dynamicRenderModel);
            case 21:
                return new oeT(context, dynamicRootView, dynamicRenderModel);
            case 26:
                String action = dynamicRenderModel.NV().Cc().KT();
                // The constant is the receiver of equals, so a null action just fails the test.
                // For example, a null or any non-matching action gives EO, and only an exact match
                // gives lMM.
                if (UnityPlayerActivity.adjustValue("18151F1507020609").equals(action)) {
                    return new lMM(context, dynamicRootView, dynamicRenderModel);
                }
                return new EO(context, dynamicRootView, dynamicRenderModel);
            // Every value from -1 to 28 has a case, so only codes outside that range reach this
            // default and give null; case 28 can still return null on its own.
            default:
                return null;
        }
    }
}
