/*
 * Validates an incoming request, binds it to this instance, and wraps it in an MY object. The
 * wrapper is added to the EO() collection of one of two helpers, lEW or DmF, and returned to the
 * caller. DmF is chosen only when three things hold: a static IlO.IlO value exists and reports
 * MY() true, DmF.Cc() is true, and the request's vCE() differs from one fixed encoded string.
 * Every other valid request goes to lEW.
 */
package com.bytedance.sdk.component.MY.IlO.IlO.IlO;

import android.text.TextUtils;

import com.bytedance.sdk.component.MY.IlO.EV;
import com.bytedance.sdk.component.MY.IlO.MY_2;
import com.bytedance.sdk.component.MY.IlO.rp;
import com.unity3d.player.UnityPlayerActivity;

public class tV extends EV {
    public vCE lEW;
    public com.bytedance.sdk.component.MY.IlO.IlO.IlO.IlO DmF;

    public tV(EV.IlO builder) {
        super(builder);
        // lEW must be created before DmF, because DmF is built from lEW.MY().
        lEW = new vCE();
        DmF = new com.bytedance.sdk.component.MY.IlO.IlO.IlO.IlO(lEW.MY());
    }

    @Override
    public com.bytedance.sdk.component.MY.IlO.tV IlO() {
        return lEW;
    }

    @Override
    public MY_2 IlO(rp request) {
        // A missing link anywhere in the chain, or an empty string form, returns null and queues
        // nothing.
        if (request == null || request.MY() == null || request.MY().IlO() == null || TextUtils.isEmpty(request.MY().IlO().toString())) {
            return null;
        }
        request.IlO(this);

        if (com.bytedance.sdk.component.MY.IlO.IlO.IlO.IlO.IlO != null
                && com.bytedance.sdk.component.MY.IlO.IlO.IlO.IlO.IlO.MY() && DmF.Cc()) {
            // The constant is the receiver of equals, so a null vCE() counts as "different" and
            // takes the DmF path.
            if (!UnityPlayerActivity.adjustValue("1D151915070F00").equals(request.vCE())) {
                MY requestWrapper = new MY(request, DmF);
                DmF.EO().add(requestWrapper);
                return requestWrapper;
            } else {
                MY requestWrapper = new MY(request, lEW);
                lEW.EO().add(requestWrapper);
                return requestWrapper;
            }
        } else {
            MY requestWrapper = new MY(request, lEW);
            lEW.EO().add(requestWrapper);
            return requestWrapper;
        }
    }
}
