/*
 * Receives close button info and a successful render's root view, video width and ad size.
 */
package com.bytedance.sdk.component.adexpress.callback;

import android.view.View;

import com.bytedance.sdk.component.adexpress.ExpressAdSize;

public interface ExpressViewCallback {

    void setCloseButtonInfo(CloseButtonInfo closeButtonInfo);

    void onRenderSuccess(View rootView, int videoWidth, ExpressAdSize adSize);
}
