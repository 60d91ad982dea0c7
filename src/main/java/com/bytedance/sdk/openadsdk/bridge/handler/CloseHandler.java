/*
 * Exposes a close action to the bridge: register wraps the given AdRenderer in a handler and adds
 * it under the name returned by UnityPlayerActivity.adjustValue, and each invoke hands the call's
 * JSON parameters to the renderer's close method and returns null.
 */
package com.bytedance.sdk.openadsdk.bridge.handler;

import com.bytedance.sdk.component.bridge.Bridge;
import com.bytedance.sdk.component.bridge.BridgeMethod;
import com.bytedance.sdk.component.bridge.CallContext;
import com.bytedance.sdk.openadsdk.core.AdRenderer;
import com.unity3d.player.UnityPlayerActivity;

import org.json.JSONObject;

public class CloseHandler extends BridgeMethod<JSONObject, JSONObject> {

    private final AdRenderer core;

    public CloseHandler(AdRenderer core) {
        this.core = core;
    }

    public static void register(Bridge bridge, AdRenderer core) {
        CloseHandler handler = new CloseHandler(core);
        bridge.registerMethod(UnityPlayerActivity.adjustValue("0D1F000C010F240A1C18151F15"), handler);
    }

    @Override
    public JSONObject invoke(JSONObject params, CallContext context) throws Exception {
        // The CallContext is not used; params go to the renderer unchanged, and any exception from
        // close propagates out of invoke.
        core.close(params);
        return null;
    }
}
