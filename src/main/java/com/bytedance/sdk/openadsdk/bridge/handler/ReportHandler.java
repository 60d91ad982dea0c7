/*
 * Exposes a report action to the bridge: register wraps the given AdRenderer in a handler and adds
 * it under the name returned by UnityPlayerActivity.adjustValue, and each invoke forwards the
 * call's JSON parameters to the renderer's report method and returns null.
 */
package com.bytedance.sdk.openadsdk.bridge.handler;

import com.bytedance.sdk.component.bridge.Bridge;
import com.bytedance.sdk.component.bridge.BridgeMethod;
import com.bytedance.sdk.component.bridge.CallContext;
import com.bytedance.sdk.openadsdk.core.AdRenderer;
import com.unity3d.player.UnityPlayerActivity;

import org.json.JSONObject;

public class ReportHandler extends BridgeMethod<JSONObject, JSONObject> {

    private AdRenderer core;

    public ReportHandler(AdRenderer core) {
        this.core = core;
    }

    public static void register(Bridge bridge, AdRenderer core){
        ReportHandler handler = new ReportHandler(core);
        bridge.registerMethod(UnityPlayerActivity.adjustValue("1D150305220E003341"), handler);
    }

    @Override
    public JSONObject invoke(JSONObject params, CallContext context) throws Exception {
        // The CallContext is unused, and exceptions from report propagate to the bridge.
        core.report(params);
        return null;
    }
}
