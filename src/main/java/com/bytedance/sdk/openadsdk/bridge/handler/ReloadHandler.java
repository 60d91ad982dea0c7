/*
 * Exposes a reload action to the bridge: register wraps the given AdRenderer in a handler and adds
 * it under the name returned by UnityPlayerActivity.adjustValue, and each invoke calls the
 * renderer's reload and returns null.
 */
package com.bytedance.sdk.openadsdk.bridge.handler;

import com.bytedance.sdk.component.bridge.Bridge;
import com.bytedance.sdk.component.bridge.BridgeMethod;
import com.bytedance.sdk.component.bridge.CallContext;
import com.bytedance.sdk.openadsdk.core.AdRenderer;
import com.unity3d.player.UnityPlayerActivity;

import org.json.JSONObject;

public class ReloadHandler extends BridgeMethod<JSONObject, JSONObject> {

    private final AdRenderer core;

    public ReloadHandler(AdRenderer core) {
        this.core = core;
    }

    public static void register(Bridge bridge, AdRenderer core) {
        ReloadHandler handler = new ReloadHandler(core);
        bridge.registerMethod(UnityPlayerActivity.adjustValue("0106081302001E3717001408132808090C0106"), handler);
    }

    @Override
    public JSONObject invoke(JSONObject params, CallContext context) throws Exception {
        // Both params and context are ignored, so whatever the caller sends, the same
        // argument-free reload runs.
        core.reload();
        return null;
    }
}
