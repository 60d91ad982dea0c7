/*
 * Robolectric tests for purchase-update requests against the static StoreService stub, which
 * starts with one receipt, r1 for sku1. Each request builds a_2 with an id and a reset flag, runs
 * it, polls for the response and checks that it carries the same id. The first test expects r1 to
 * be returned and then a notice for it, no receipts on a second request without reset, and r1
 * again when reset is true. The second expects a receipt while only 2.0 is refused and a FAILED
 * status once 1.0 is refused too.
 */
package com.amazon.device.iap.internal.a.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.amazon.d.a.StoreService;
import com.amazon.device.iap.model.PurchaseUpdatesResponse;
import com.amazon.device.iap.model.RequestId;

import java.util.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PurchaseUpdatesRequestTest {
    private final List<Object> responses = new ArrayList<>();

    @Before
    public void setUp() {
        // These static maps outlive each test, so they are emptied before the single receipt is
        // added.
        StoreService.receipts.clear();
        StoreService.notices.clear();
        StoreService.refused.clear();
        StoreService.receipts.put("sku1", "r1");
        com.amazon.device.iap.internal.d.a(RuntimeEnvironment.getApplication(), responses::add);
    }

    private PurchaseUpdatesResponse request(RequestId id, boolean reset) throws InterruptedException {
        new a_2(id, reset).e();
        // Polls up to about 5 seconds, running main-looper tasks so that a delivered response is
        // processed.
        for (int i = 0; i < 500 && responses.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        PurchaseUpdatesResponse response = (PurchaseUpdatesResponse) responses.remove(0);
        // The response must carry the request's id, compared by string form.
        assertEquals(id.toString(), response.getRequestId().toString());
        return response;
    }

    @Test
    public void receiptsDeliveredThenNoticedAsDelivered() throws Exception {
        PurchaseUpdatesResponse response = request(new RequestId(), false);
        assertEquals(PurchaseUpdatesResponse.RequestStatus.SUCCESSFUL, response.getRequestStatus());
        assertEquals("r1", response.getReceipts().get(0).getReceiptId());
        // The notice arrives after the response, so this waits for the map to fill separately,
        // without running the looper.
        for (int i = 0; i < 500 && StoreService.notices.isEmpty(); i++) {
            Thread.sleep(10);
        }
        assertEquals(com.amazon.device.iap.internal.model.a_2.a.toString(), StoreService.notices.get("r1"));

        // Without reset the receipt already delivered is not returned again; with reset it is
        // returned once more.
        assertTrue(request(new RequestId(), false).getReceipts().isEmpty());
        assertEquals(1, request(new RequestId(), true).getReceipts().size());
    }

    @Test
    public void olderCommandsWhenTheNewerAreRefusedThenFailed() throws Exception {
        StoreService.refused.add("2.0");
        // Refusing only 2.0 still yields the receipt.
        assertEquals(1, request(new RequestId(), false).getReceipts().size());

        StoreService.refused.add("1.0");
        PurchaseUpdatesResponse failed = request(new RequestId(), false);
        assertEquals(PurchaseUpdatesResponse.RequestStatus.FAILED, failed.getRequestStatus());
    }
}
