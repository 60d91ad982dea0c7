package com.mbridge.msdk.foundation.controller;

import com.mbridge.msdk.foundation.same.GlobalConfig;
import com.mbridge.msdk.util.ModuleDetector;

import org.json.JSONObject;

// The SDK's one controller.
public class SDKController extends BaseController {
    private static final SDKController INSTANCE = new SDKController();

    public static SDKController getInstance() {
        return INSTANCE;
    }

    @Override
    protected void doInit(Callback callback) {
        ModuleDetector.detectModules();
    }

    // The app key also goes on every request (RequestParamsBuilder.addAppKeyParams).
    @Override
    public void setAppKey(String appKey) {
        super.setAppKey(appKey);
        GlobalConfig.appKey = appKey;
    }

    // The app id is the id the app stored through setCachedId.
    public String getAppId() {
        return getCachedId();
    }

    // The user's identify values put in sharedParams, or null when there are none.
    public JSONObject getUserIdentify() {
        return sharedParams.isEmpty() ? null : new JSONObject(sharedParams);
    }
}
