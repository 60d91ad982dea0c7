/*
 * Handles the reply to a SKU-data request. b(j) reads the result map, which holds one JSON string
 * per SKU, and turns each requested SKU's string into a Product via a(sku, map). It then posts a
 * SUCCESSFUL ProductDataResponse through the handler. A SKU that is missing from the map, or whose
 * JSON cannot be parsed, goes into the unavailable set instead of the product map.
 */
package com.amazon.device.iap.internal.a.a;

import android.os.RemoteException;

import com.amazon.d.a.j;
import com.amazon.device.iap.internal.dispatch.c_2;
import com.amazon.device.iap.internal.model.ProductBuilder;
import com.amazon.device.iap.internal.model.ProductDataResponseBuilder;
import com.amazon.device.iap.model.Product;
import com.amazon.device.iap.model.ProductDataResponse;
import com.amazon.device.iap.model.ProductType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class b extends a_2 {
    private static final String d = "b";

    public b(c_2 requestHandler, Set<String> set) {
        super(requestHandler, UnityPlayerActivity.adjustValue("5F5E5D"), set);
    }

    @Override // com.amazon.a.a.n.a.h
    protected boolean b(j result) throws RemoteException, com.amazon.a.a.d.b {
        Map resultData = result.b();
        com.amazon.device.iap.internal.util.b.a(d, UnityPlayerActivity.adjustValue("0A1119005441") + resultData);
        // The insertion-ordered set lists unavailable SKUs in the order that c yields them.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        HashMap hashMap = new HashMap();
        // The loop walks the requested SKUs rather than the map keys, so extra entries in the
        // result map are ignored.
        for (String sku : this.c) {
            if (!resultData.containsKey(sku)) {
                linkedHashSet.add(sku);
            } else {
                try {
                    hashMap.put(sku, a(sku, resultData));
                } catch (IllegalArgumentException e) {
                    // SKUs whose data cannot be parsed are reported as unavailable
                    linkedHashSet.add(sku);
                    com.amazon.device.iap.internal.util.b.b(d, UnityPlayerActivity.adjustValue("2B021F0E1C411704001D1903064E2B342A3C4E1602134E322C3052") + sku + UnityPlayerActivity.adjustValue("5450") + e.getMessage());
                }
            }
        }
        c_2 requestHandler = j();
        // The status is SUCCESSFUL even when nothing parsed. For example, two requested SKUs and
        // an empty result map give both SKUs as unavailable and an empty product map.
        requestHandler.a().a(new ProductDataResponseBuilder().setRequestId(requestHandler.d()).setRequestStatus(ProductDataResponse.RequestStatus.SUCCESSFUL).setUnavailableSkus(linkedHashSet).setProductData(hashMap).build());
        return true;
    }

    /**
     * The product type is the uppercased string passed to ProductType.valueOf, so an unknown type
     * throws IllegalArgumentException, which b(j) also treats as unavailable. The price is
     * optional and becomes the empty string when absent. The coins reward defaults to 0. Every
     * other field is required through getString.
     */
    private Product a(String sku, Map resultData) throws IllegalArgumentException {
        String json = (String) resultData.get(sku);
        try {
            JSONObject object = new JSONObject(json);
            return new ProductBuilder().setSku(sku).setProductType(ProductType.valueOf(object.getString(UnityPlayerActivity.adjustValue("0704080C3A181700")).toUpperCase())).setDescription(object.getString(UnityPlayerActivity.adjustValue("0A151E021C0817111B011E"))).setPrice(object.optString(UnityPlayerActivity.adjustValue("1E0204020B"))).setSmallIconUrl(object.getString(UnityPlayerActivity.adjustValue("0713020F3B130B"))).setTitle(object.getString(UnityPlayerActivity.adjustValue("1A19190D0B"))).setCoinsRewardAmount(object.optInt(UnityPlayerActivity.adjustValue("0D1F040F1D330212131C142C0C01140911"), 0)).build();
        } catch (JSONException e) {
            // A malformed or incomplete JSON string is rethrown as IllegalArgumentException
            // carrying the raw JSON, so b(j) only has to catch one exception type.
            throw new IllegalArgumentException(UnityPlayerActivity.adjustValue("0B021F0E1C410E0B521E111F12070F0045181D1F03411D15150C1C09") + json);
        }
    }
}
