/*
 * Implements e by turning each request call into a fresh command object from the internal
 * packages, holding that call's arguments, and running it at once with e(). Incoming intents are
 * routed by their response-type extra. Only one response type leads to work: its request id is
 * read from the intent and a command built from it is run. A missing type, or any other type, is
 * just logged.
 */
package com.amazon.device.iap.internal.dispatch;

import android.content.Context;
import android.content.Intent;

import com.amazon.device.iap.internal.e;
import com.amazon.device.iap.internal.util.b;
import com.amazon.device.iap.model.FulfillmentResult;
import com.amazon.device.iap.model.RequestId;
import com.amazon.device.iap.model.UserDataRequest;
import com.unity3d.player.UnityPlayerActivity;

import java.util.Set;

public final class IapResponseDispatcher
        implements e
{
    private static final String TAG = "d";
    private static final String REQUEST_ID_KEY = "requestId";
    private static final String RESPONSE_TYPE_KEY = "response_type";
    private static final String PURCHASE_RESPONSE_TYPE = "purchase_response";

    @Override
    public void a(Context context, Intent intent) {
        b.a(TAG, UnityPlayerActivity.adjustValue("0611030502043500011E1F03120B"));
        String responseType = intent.getStringExtra(UnityPlayerActivity.adjustValue("1C151E11010F14002D1A091D04"));
        // A missing response-type extra is logged and ignored rather than treated as an error.
        if (responseType == null) {
            b.a(TAG, UnityPlayerActivity.adjustValue("271E1B0002080345000B031D0E00120245061700085B4E0F12091E"));
        } else if (UnityPlayerActivity.adjustValue("1E051F02060014002D1C151E11010F1400").equals(responseType)) {
            b.a(TAG, UnityPlayerActivity.adjustValue("281F180F0A411500011E1F03120B41131C020B4A4D") + responseType);
            // RequestId.fromString receives whatever the extra holds, including null when the
            // intent carries no request id.
            String requestIdString = intent.getStringExtra(UnityPlayerActivity.adjustValue("1C151C140B12132C16"));

            // The command is built and e() is called on the thread that delivered the intent.
            new com.amazon.device.iap.internal.a.f.d(RequestId.fromString(requestIdString)).e();
        } else {
            b.a(TAG, UnityPlayerActivity.adjustValue("281F180F0A411500011E1F03120B41131C020B4A4D") + responseType);
        }
    }

    @Override
    public void a(RequestId requestId, UserDataRequest userDataRequest) {
        b.a(TAG, UnityPlayerActivity.adjustValue("1D15030529041330010B0229001A00"));
        // Like the other request methods, this keeps no state on the dispatcher between calls;
        // each call builds and runs its own command.
        new com.amazon.device.iap.internal.a.c.a_2(requestId, userDataRequest).e();
    }

    @Override
    public void a(RequestId requestId, String sku) {
        b.a(TAG, UnityPlayerActivity.adjustValue("1D1503053E1415061A0F0308330B101200011A"));
        new com.amazon.device.iap.internal.a.e.d(requestId, sku).e();
    }

    @Override
    public void a(RequestId requestId, String receiptId, FulfillmentResult fulfillmentResult) {
        b.a(TAG, UnityPlayerActivity.adjustValue("1D150305200E130C141736180D08080B091F0B1E19"));

        new com.amazon.device.iap.internal.a.d.a_2(requestId, receiptId, fulfillmentResult).e();
    }

    @Override
    public void a(RequestId requestId, Set<String> skus) {
        b.a(TAG, UnityPlayerActivity.adjustValue("1D1503052904133500011418021A250611133C151C140B1213"));
        new com.amazon.device.iap.internal.a.a.d(requestId, skus).e();
    }

    @Override
    public void a(RequestId requestId, boolean reset) {
        b.a(TAG, UnityPlayerActivity.adjustValue("1D15030529041335071C1305001D043215160F040812"));
        new com.amazon.device.iap.internal.a.b.a_2(requestId, reset).e();
    }
}
