// Stand-in for the store service that answers the SDK's commands (outside code). Products come from
// a catalogue a test sets; it is unpaid (no purchase, no receipt) unless a test's own call adds a receipt.
package com.amazon.d.a;

import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StoreService {
  public static final Map<String, String> catalogue = new ConcurrentHashMap<>(); // sku -> product JSON
  public static final Map<String, String> receipts = new ConcurrentHashMap<>(); // sku -> receipt id, set by tests only
  public static final Map<String, String> notices = new ConcurrentHashMap<>(); // receipt id -> state the SDK sent
  public static final Set<String> refused = ConcurrentHashMap.newKeySet(); // command versions this store doesn't know
  public static final Map<String, String> pending = new ConcurrentHashMap<>(); // request id -> sku being bought

  public static j a(String name, String version, String requestId, Map<String, Object> params) throws RemoteException {
    if (refused.contains(version)) {
      throw new RemoteException("Unknown command version " + version);
    }
    Map<String, Object> reply = new HashMap<>();
    try {
      switch (name) {
        case "user_data":
          reply.put("userId", "user1");
          break;
        case "purchase":
          pending.put(requestId, (String) params.get("sku"));
          break;
        case "purchase_result":
          String sku = pending.remove(requestId);
          if (sku != null && receipts.containsKey(sku)) {
            reply.put("receipt", receipt(sku).toString());
          }
          break;
        case "purchase_updates":
          JSONArray array = new JSONArray();
          for (String each : receipts.keySet()) {
            if (Boolean.TRUE.equals(params.get("reset")) || !notices.containsKey(receipts.get(each))) {
              array.put(receipt(each));
            }
          }
          reply.put("receipts", array.toString());
          break;
        case "notify_receipts":
          for (Object id : (Set<?>) params.get("receiptIds")) {
            notices.put((String) id, (String) params.get("state"));
          }
          break;
        default:
          reply.putAll(catalogue);
      }
    } catch (JSONException e) {
      throw new RemoteException(e.getMessage());
    }
    return new j(reply);
  }

  private static JSONObject receipt(String sku) throws JSONException {
    return new JSONObject().put("receiptId", receipts.get(sku)).put("sku", sku);
  }
}
