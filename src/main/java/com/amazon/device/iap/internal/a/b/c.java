/*
 * Issues the purchase_updates store command with the reset flag as a parameter. The handler turns
 * the reply's receipts JSON into a list and stores a SUCCESSFUL PurchaseUpdatesResponse in the
 * request's response holder. The request's b() delivers that response once the chain succeeds. The
 * public constructor sends version 1.0, while the package constructor lets a subclass choose the
 * version.
 */
package com.amazon.device.iap.internal.a.b;

import com.amazon.a.a.n.a.h;
import com.amazon.d.a.j;
import com.amazon.device.iap.internal.dispatch.c_2;
import com.amazon.device.iap.internal.model.PurchaseUpdatesResponseBuilder;
import com.amazon.device.iap.model.PurchaseUpdatesResponse;
import com.amazon.device.iap.model.Receipt;
import com.unity3d.player.UnityPlayerActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Purchase updates command: the store's receipts become the request's response. With reset the
 * store sends every receipt, not only those not yet delivered.
 */
public class c extends h {
    public c(c_2 request, boolean reset) {
        this(request, reset, "1.0");
    }

    c(c_2 request, boolean reset, String version) {
        super(request, "purchase_updates", version, request.d().toString(), UnityPlayerActivity.adjustValue("5C5E5C5140544955"));
        a("reset", reset);
    }

    @Override
    protected boolean b(j reply) throws com.amazon.a.a.d.b {
        ArrayList<Receipt> receipts = new ArrayList<>();
        try {
            // The reply must hold the receipts as JSON array text, and each element must be an
            // object.
            JSONArray array = new JSONArray((String) reply.b().get("receipts"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                // A missing receiptId or sku throws JSONException, which turns the whole reply
                // into a failure.
                receipts.add(new Receipt(object.getString("receiptId"), object.getString("sku")));
            }
        } catch (JSONException e) {
            // h.a() catches and logs this, then runs the fallback or reports failure.
            throw new com.amazon.a.a.d.b("Unreadable receipts: " + e.getMessage());
        }
        j().a().a(new PurchaseUpdatesResponseBuilder().setRequestId(j().d()).setRequestStatus(PurchaseUpdatesResponse.RequestStatus.SUCCESSFUL).setReceipts(receipts).build());
        return true;
    }
}
