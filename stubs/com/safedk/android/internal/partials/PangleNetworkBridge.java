// Stand-in for the instrumentation bridge the build injects: hands on to JSONObject.
package com.safedk.android.internal.partials;

import org.json.JSONException;
import org.json.JSONObject;

public class PangleNetworkBridge {
  public static JSONObject jsonObjectInit(String text) throws JSONException {
    return new JSONObject(text);
  }
}
