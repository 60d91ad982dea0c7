/*
 * Exposes an open action to the bridge: register wraps the given AdRenderer in a handler and adds
 * it under the name returned by UnityPlayerActivity.adjustValue, and each invoke hands the call's
 * JSON parameters to the renderer's open method and returns null.
 */
package com.bytedance.sdk.openadsdk.bridge.handler;

import com.bytedance.sdk.component.bridge.Bridge;
import com.bytedance.sdk.component.bridge.BridgeMethod;
import com.bytedance.sdk.component.bridge.CallContext;
import com.bytedance.sdk.openadsdk.core.AdRenderer;
import com.unity3d.player.UnityPlayerActivity;

import org.json.JSONObject;

public class OpenHandler extends BridgeMethod<JSONObject, JSONObject> {

    private final AdRenderer core;

    public OpenHandler(AdRenderer core) {
        this.core = core;
    }

    public static void register(Bridge bridge, AdRenderer core){
        OpenHandler handler = new OpenHandler(core);
        bridge.registerMethod(UnityPlayerActivity.adjustValue("0B081D130B12142416381908163D15061706341F020C"), handler);
    }

    @Override
    public JSONObject invoke(JSONObject params, CallContext context) throws Exception {
        // The CallContext is ignored; any exception thrown by open leaves invoke through its
        // throws clause.
        core.open(params);
        return null;
    }
}
