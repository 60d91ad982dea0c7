/*
 * Static helpers that turn a product's promotions JSON into model objects. a(JSONObject) walks the
 * promotions array, and b builds each Promotion from a name string and a plans array. a(JSONArray)
 * maps that plans array, and c builds each PromotionPlan from a period string, a cycle count and a
 * price. Any missing required key throws JSONException up to the product parser.
 */
package com.amazon.device.iap.internal.a.a;

import com.amazon.a.a.o.f;
import com.amazon.device.iap.model.Promotion;
import com.amazon.device.iap.model.PromotionPlan;
import com.unity3d.player.UnityPlayerActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class e {
    private static List<PromotionPlan> a(JSONArray array) throws JSONException {
        ArrayList arrayList = new ArrayList();
        // The plans keep the order in which they appear in the JSON array.
        for (int i = 0; i < array.length(); i++) {
            arrayList.add(c(array.getJSONObject(i)));
        }
        return arrayList;
    }

    static List<Promotion> a(JSONObject object) throws JSONException {
        ArrayList arrayList = new ArrayList();
        JSONArray jsonArray = object.getJSONArray(UnityPlayerActivity.adjustValue("1E02020C01150E0A1C1D"));
        for (int i = 0; i < jsonArray.length(); i++) {
            arrayList.add(b(jsonArray.getJSONObject(i)));
        }
        return arrayList;
    }

    private static Promotion b(JSONObject object) throws JSONException {
        return new Promotion(object.getString(UnityPlayerActivity.adjustValue("1E02020C01150E0A1C3A091D04")), a(object.getJSONArray(UnityPlayerActivity.adjustValue("1E02020C01150E0A1C3E1C0C0F1D"))));
    }

    private static PromotionPlan c(JSONObject object) throws JSONException {
        String period = object.getString(UnityPlayerActivity.adjustValue("1E02020C01150E0A1C3E0204020B3102171B0114"));
        int cycles = object.getInt(UnityPlayerActivity.adjustValue("1E02020C01150E0A1C3E0204020B221E061E0B03"));
        // optString returns the empty string when the key is absent, not null.
        String price = object.optString(UnityPlayerActivity.adjustValue("1E02020C01150E0A1C3E0204020B"));
        // Without a formatted price, build one from the full price object
        if (f.a(price)) {
            // Unlike the product-level price, this full price object is required: getJSONObject
            // throws JSONException when it is missing.
            JSONObject fullPrice = object.getJSONObject(UnityPlayerActivity.adjustValue("1E02020C01150E0A1C3E0204020B2B140A1C"));
            if (fullPrice != null) {
                price = Currency.getInstance(fullPrice.getString(UnityPlayerActivity.adjustValue("0D051F130B0F041C"))).getSymbol() + new BigDecimal(fullPrice.getString(UnityPlayerActivity.adjustValue("181101140B")));
            }
        }
        // The constructor takes the period first, then the price, then the cycle count.
        return new PromotionPlan(period, price, cycles);
    }
}
