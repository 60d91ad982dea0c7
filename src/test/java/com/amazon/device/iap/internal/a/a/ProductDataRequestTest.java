/*
 * Robolectric tests that run a product data request for four SKUs against the StoreService stub,
 * whose static catalogue and refused collections the tests fill. setUp clears that shared state,
 * installs responses::add as the listener and stores three catalogue entries: a subscription
 * product with a price, a period and one promotion holding one plan, a broken JSON string, and a
 * copy with an unknown product type. request starts d for the SKUs and polls until a response
 * arrives. The tests check the full reply, a reduced reply after one entry is added to refused,
 * and a failed request after a second.
 */
package com.amazon.device.iap.internal.a.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.amazon.d.a.StoreService;
import com.amazon.device.iap.model.*;
import com.unity3d.player.UnityPlayerActivity;

import java.util.*;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProductDataRequestTest {
    private final List<Object> responses = new ArrayList<>();
    /**
     * The currency symbol depends on the default locale, so expected prices are built from it
     * rather than written out.
     */
    private final String symbol = Currency.getInstance("USD").getSymbol();

    /**
     * Keys are written in adjustValue's encoded form and converted here, one call per key.
     */
    private static String key(String hidden) {
        return UnityPlayerActivity.adjustValue(hidden);
    }

    /**
     * Builds a money object with currency USD and the given value; for example, money("1.50")
     * leads to the expected price symbol + "1.50".
     */
    private static JSONObject money(String value) throws Exception {
        return new JSONObject().put(key("0D051F130B0F041C"), "USD").put(key("181101140B"), value);
    }

    @Before
    public void setUp() throws Exception {
        // The catalogue and refused collections are static, so they are cleared before each test
        // to keep earlier entries out.
        StoreService.catalogue.clear();
        StoreService.refused.clear();
        com.amazon.device.iap.internal.d.a(RuntimeEnvironment.getApplication(), responses::add);
        // The plan has period P1W, 3 cycles and price 0.99, the values the first test checks.
        JSONObject plan = new JSONObject().put(key("1E02020C01150E0A1C3E0204020B3102171B0114"), "P1W")
                .put(key("1E02020C01150E0A1C3E0204020B221E061E0B03"), 3).put(key("1E02020C01150E0A1C3E0204020B2B140A1C"), money("0.99"));
        JSONObject promotion = new JSONObject().put(key("1E02020C01150E0A1C3A091D04"), "intro")
                .put(key("1E02020C01150E0A1C3E1C0C0F1D"), new JSONArray().put(plan));
        JSONObject product = new JSONObject().put(key("0704080C3A181700"), "subscription").put(key("0A151E021C0817111B011E"), "d")
                .put(key("0713020F3B130B"), "icon").put(key("1A19190D0B"), "t").put(key("1E0204020B2B140A1C"), money("1.50"))
                .put("subscriptionPeriod", "P1M").put(key("1E02020C01150E0A1C1D"), new JSONArray().put(promotion));
        // Entries are stored as text, so the broken one can hold a string that is not JSON.
        StoreService.catalogue.put("sub", product.toString());
        StoreService.catalogue.put("bad", "{not json");
        // put changes product itself, so this must run after the sub entry has been turned into a
        // string; the copy differs only in its product type.
        StoreService.catalogue.put("odd", product.put(key("0704080C3A181700"), "gadget").toString());
    }

    private ProductDataResponse request() throws InterruptedException {
        // The insertion order is kept so the unavailable SKUs can be compared as an ordered list.
        new d(new RequestId(), new LinkedHashSet<>(Arrays.asList("sub", "bad", "missing", "odd"))).e();
        // Polls up to 500 times at 10 ms, about 5 seconds, running main-looper tasks each time,
        // because the response arrives asynchronously.
        for (int i = 0; i < 500 && responses.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Removing the answer makes the next call wait for a fresh one.
        return (ProductDataResponse) responses.remove(0);
    }

    @Test
    public void newerReplyGivesProductsWithPromotionsAndUnavailableSkus() throws Exception {
        ProductDataResponse response = request();
        assertEquals(ProductDataResponse.RequestStatus.SUCCESSFUL, response.getRequestStatus());
        // Broken JSON, an absent SKU and an unknown product type each count as unavailable, listed
        // in request order.
        assertEquals(Arrays.asList("bad", "missing", "odd"), new ArrayList<>(response.getUnavailableSkus()));
        Product product = response.getProductData().get("sub");
        assertEquals(ProductType.SUBSCRIPTION, product.getProductType());
        // The price is the locale's USD symbol followed by the value, for example $1.50 under a US
        // locale.
        assertEquals(symbol + "1.50", product.getPrice());
        assertEquals("P1M", product.getSubscriptionPeriod());
        // No free-trial key was set on the product, so this stays null.
        assertNull(product.getFreeTrialPeriod());
        assertEquals("intro", product.getPromotions().get(0).getType());
        PromotionPlan plan = product.getPromotions().get(0).getPlans().get(0);
        assertEquals(symbol + "0.99", plan.getPrice());
        assertEquals(3, plan.getCycles());
        assertEquals("P1W", plan.getPeriod());
    }

    @Test
    public void olderReplyWhenTheNewerIsRefusedThenFailure() throws Exception {
        StoreService.refused.add(key("5C5E5D"));
        ProductDataResponse response = request();
        Product product = response.getProductData().get("sub");
        // This reply still finds sub, but with an empty price and no subscription period or
        // promotions.
        assertEquals("", product.getPrice());
        assertNull(product.getSubscriptionPeriod());
        assertNull(product.getPromotions());
        assertEquals(3, response.getUnavailableSkus().size());

        // With a second entry refused as well, the request is expected to fail and carry no
        // product data.
        StoreService.refused.add(key("5F5E5D"));
        response = request();
        assertEquals(ProductDataResponse.RequestStatus.FAILED, response.getRequestStatus());
        assertNull(response.getProductData());
    }
}
