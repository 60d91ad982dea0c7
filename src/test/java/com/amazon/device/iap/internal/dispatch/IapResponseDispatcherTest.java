/*
 * Robolectric tests that send each kind of store request through IapResponseDispatcher's
 * overloaded a methods and check the response type that reaches responses. setUp clears every
 * static StoreService collection, installs the listener and registers a ResponseReceiver for the
 * IAP response action. Purchases take an extra step: the test waits until the request id is
 * pending in the stub, broadcasts the purchase answer itself, and expects FAILED with no receipt
 * until the stub holds a receipt for the SKU.
 */
package com.amazon.device.iap.internal.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.*;
import android.os.Looper;

import com.amazon.d.a.StoreService;
import com.amazon.device.ResponseReceiver;
import com.amazon.device.iap.internal.d;
import com.amazon.device.iap.model.*;
import com.unity3d.player.UnityPlayerActivity;

import java.util.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IapResponseDispatcherTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Object> responses = new ArrayList<>();
    /**
     * One dispatcher serves every call in the test.
     */
    private final IapResponseDispatcher dispatcher = new IapResponseDispatcher();

    @Before
    public void setUp() {
        StoreService.catalogue.clear();
        StoreService.receipts.clear();
        StoreService.notices.clear();
        StoreService.refused.clear();
        StoreService.pending.clear();
        d.a(app, responses::add);
        // Purchase answers arrive only through this broadcast, so the receiver is registered
        // before buy can be called.
        app.registerReceiver(new ResponseReceiver(), new IntentFilter("com.amazon.device.iap.RESPONSE"), Context.RECEIVER_EXPORTED);
    }

    private Object next() throws InterruptedException {
        // Waits up to about 5 seconds, running the main looper so that delivered responses are
        // processed.
        for (int i = 0; i < 500 && responses.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return responses.remove(0);
    }


    private PurchaseResponse buy(String sku) throws InterruptedException {
        RequestId id = new RequestId();
        dispatcher.a(id, sku);
        // Waits until the stub lists this request id as pending, so the answer is broadcast only
        // after the request.
        for (int i = 0; i < 500 && !StoreService.pending.containsKey(id.toString()); i++) {
            Thread.sleep(10);
        }
        // The extra holding id.toString() ties the broadcast answer to this purchase.
        app.sendBroadcast(new Intent("com.amazon.device.iap.RESPONSE")
                .putExtra(UnityPlayerActivity.adjustValue("1C151E11010F14002D1A091D04"), UnityPlayerActivity.adjustValue("1E051F02060014002D1C151E11010F1400"))
                .putExtra(UnityPlayerActivity.adjustValue("1C151C140B12132C16"), id.toString()));
        PurchaseResponse response = (PurchaseResponse) next();
        assertEquals(id.toString(), response.getRequestId().toString());
        return response;
    }

    @Test
    public void eachRequestRunsItsRequestClass() throws Exception {
        dispatcher.a(new RequestId(), new UserDataRequest());
        // user1 is the user id the stub returns.
        assertEquals("user1", ((UserDataResponse) next()).getUserId());

        dispatcher.a(new RequestId(), Collections.singleton("sku1"));
        // The catalogue was cleared, so sku1 comes back unavailable.
        assertEquals(Collections.singleton("sku1"), ((ProductDataResponse) next()).getUnavailableSkus());

        dispatcher.a(new RequestId(), true);
        // Receipts were cleared, so even a reset request returns none.
        assertTrue(((PurchaseUpdatesResponse) next()).getReceipts().isEmpty());

        dispatcher.a(new RequestId(), "r9", FulfillmentResult.FULFILLED);
        for (int i = 0; i < 500 && StoreService.notices.isEmpty(); i++) {
            Thread.sleep(10);
        }
        // The notice records the result's name under the receipt id passed in.
        assertEquals("FULFILLED", StoreService.notices.get("r9"));

        PurchaseResponse unpaid = buy("sku1");
        assertEquals(PurchaseResponse.RequestStatus.FAILED, unpaid.getRequestStatus());
        assertNull(unpaid.getReceipt());

        // With a receipt stored for sku1 the same purchase now succeeds and returns that receipt.
        StoreService.receipts.put("sku1", "r1");
        PurchaseResponse paid = buy("sku1");
        assertEquals(PurchaseResponse.RequestStatus.SUCCESSFUL, paid.getRequestStatus());
        assertEquals("r1", paid.getReceipt().getReceiptId());
    }
}
