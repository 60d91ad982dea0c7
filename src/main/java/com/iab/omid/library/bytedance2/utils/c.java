/*
 * Puts a key and value into a JSON object, passing any JSONException to d.a with the key instead
 * of throwing.
 */
package com.iab.omid.library.bytedance2.utils;

import org.json.JSONException;
import org.json.JSONObject;

public final class c {
  public static void a(JSONObject json, String key, Object value) {
    try {
      json.put(key, value);
    } catch (JSONException e) {
      d.a(key, e);
    }
  }
}
