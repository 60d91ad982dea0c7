package com.bytedance.sdk.component.bridge;

import android.webkit.JavascriptInterface;

import com.bytedance.sdk.component.utils.Logger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/** The object a web page calls: each call runs the method registered under its name. */
public class Bridge {

    /** The name the page sees this bridge under. */
    public static final String NAME = "SdkBridge";

    private final Map<String, BridgeMethod<JSONObject, JSONObject>> methods = new HashMap<>();

    public void registerMethod(String name, BridgeMethod<JSONObject, JSONObject> method) {
        methods.put(name, method);
    }

    /** Runs the method with the JSON params; gives its result as text, or null. */
    @JavascriptInterface
    public String call(String name, String params) {
        BridgeMethod<JSONObject, JSONObject> method = methods.get(name);
        if (method == null) {
            return null;
        }
        try {
            JSONObject paramsJson = params == null || params.isEmpty() ? new JSONObject() : new JSONObject(params);
            JSONObject result = method.invoke(paramsJson, new CallContext());
            return result == null ? null : result.toString();
        } catch (Exception e) {
            Logger.error(NAME, e.getMessage());
            return null;
        }
    }
}
