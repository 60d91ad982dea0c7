/*
 * Handles the reply to a richer SKU-data request than b. The result map is scanned the same way:
 * parsed SKUs go into the product map and the rest into the unavailable set. A SKU that fails to
 * parse also has its raw JSON reported through MetricsHelper. Besides the basic fields, a(sku,
 * map) reads the subscription period, the free-trial period and the promotions, which are handed
 * to e.a. When the formatted price is missing, it builds a price from a currency code and an
 * amount. The response is posted with SUCCESSFUL status however many SKUs were unavailable, and
 * b(j) then returns true.
 */
package com.amazon.device.iap.internal.a.a;

import android.os.RemoteException;

import com.amazon.a.a.o.f;
import com.amazon.d.a.j;
import com.amazon.device.iap.internal.dispatch.c_2;
import com.amazon.device.iap.internal.model.ProductBuilder;
import com.amazon.device.iap.internal.model.ProductDataResponseBuilder;
import com.amazon.device.iap.internal.util.MetricsHelper;
import com.amazon.device.iap.model.Product;
import com.amazon.device.iap.model.ProductDataResponse;
import com.amazon.device.iap.model.ProductType;
import com.unity3d.player.UnityPlayerActivity;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class c extends a_2 {
    private static final String d = "c";

    public c(c_2 requestHandler, Set<String> set) {
        super(requestHandler, UnityPlayerActivity.adjustValue("5C5E5D"), set);
    }

    @Override // com.amazon.a.a.n.a.h
    protected boolean b(j result) throws RemoteException, com.amazon.a.a.d.b {
        Map resultData = result.b();
        com.amazon.device.iap.internal.util.b.a(d, UnityPlayerActivity.adjustValue("0A1119005441") + resultData);
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        HashMap hashMap = new HashMap();
        for (String sku : this.c) {
            if (!resultData.containsKey(sku)) {
                linkedHashSet.add(sku);
            } else {
                try {
                    hashMap.put(sku, a(sku, resultData));
                } catch (IllegalArgumentException e) {
                    // SKUs whose data cannot be parsed are reported as unavailable
                    linkedHashSet.add(sku);
                    // The metric gets the raw JSON string of the failing SKU and a tag made of d
                    // plus an encoded suffix, and it is sent before the error is logged.
                    MetricsHelper.submitJsonParsingExceptionMetrics(k(), (String) resultData.get(sku), d + UnityPlayerActivity.adjustValue("401F03330B121209064659"));
                    com.amazon.device.iap.internal.util.b.b(d, UnityPlayerActivity.adjustValue("2B021F0E1C411704001D1903064E2B342A3C4E1602134E322C3052") + sku + UnityPlayerActivity.adjustValue("5450") + e.getMessage());
                }
            }
        }
        c_2 requestHandler = j();
        requestHandler.a().a(new ProductDataResponseBuilder().setRequestId(requestHandler.d()).setRequestStatus(ProductDataResponse.RequestStatus.SUCCESSFUL).setUnavailableSkus(linkedHashSet).setProductData(hashMap).build());
        return true;
    }

    private Product a(String sku, Map resultData) throws IllegalArgumentException {
        // The encoded key is decoded once into a local, because it is used both for the isNull
        // test and for the getString call below.
        String freeTrialPeriodKey = UnityPlayerActivity.adjustValue("080208043A130E041E3E151F080105");
        String json = (String) resultData.get(sku);
        try {
            JSONObject object = new JSONObject(json);
            ProductType type = ProductType.valueOf(object.getString(UnityPlayerActivity.adjustValue("0704080C3A181700")).toUpperCase());
            String description = object.getString(UnityPlayerActivity.adjustValue("0A151E021C0817111B011E"));
            // With a null default, a missing price stays null here instead of becoming the empty
            // string.
            String price = object.optString(UnityPlayerActivity.adjustValue("1E0204020B"), null);
            // Without a formatted price, build one from the full price object
            if (f.a(price)) {
                // optJSONObject returns null when the key is absent, so a product with neither
                // price form keeps a null price.
                JSONObject fullPrice = object.optJSONObject(UnityPlayerActivity.adjustValue("1E0204020B2B140A1C"));
                if (fullPrice != null) {
                    // For example, currency "USD" and value "0.99" give that currency's symbol for
                    // the default locale followed by "0.99", which is "$0.99" under a US locale.
                    // An unknown currency code or a non-numeric value throws a subclass of
                    // IllegalArgumentException, so the SKU becomes unavailable.
                    price = Currency.getInstance(fullPrice.getString(UnityPlayerActivity.adjustValue("0D051F130B0F041C"))).getSymbol() + new BigDecimal(fullPrice.getString(UnityPlayerActivity.adjustValue("181101140B")));
                }
            }
            // isNull is true both for a missing key and for a JSON null, so in either case each
            // optional period and the promotions are set to null instead of throwing.
            return new ProductBuilder().setSku(sku).setProductType(type).setDescription(description).setPrice(price).setSmallIconUrl(object.getString(UnityPlayerActivity.adjustValue("0713020F3B130B"))).setTitle(object.getString(UnityPlayerActivity.adjustValue("1A19190D0B"))).setCoinsRewardAmount(object.optInt(UnityPlayerActivity.adjustValue("0D1F040F1D330212131C142C0C01140911"), 0)).setSubscriptionPeriod(object.isNull("subscriptionPeriod") ? null : object.getString("subscriptionPeriod")).setFreeTrialPeriod(object.isNull(freeTrialPeriodKey) ? null : object.getString(freeTrialPeriodKey)).setPromotions(object.isNull(UnityPlayerActivity.adjustValue("1E02020C01150E0A1C1D")) ? null : e.a(object)).build();
        } catch (JSONException ex) {
            throw new IllegalArgumentException(UnityPlayerActivity.adjustValue("0B021F0E1C410E0B521E111F12070F0045181D1F03411D15150C1C09") + json);
        }
    }
}
