/*
 * Builds the base request parameters for a splash ad load from the SDK's app credentials, the unit
 * and placement ids, and a SplashRequestInfo. It creates a new RequestParams, computes a sign and
 * two values derived from the unit id, then puts each entry through
 * com.mbridge.msdk.foundation.same.net.utils.b.a and returns the object. It sends nothing itself.
 */
package com.mbridge.msdk.splash.request;

import android.content.Context;
import android.text.TextUtils;

import com.mbridge.msdk.MBridgeConstans;
import com.mbridge.msdk.foundation.controller.SDKController;
import com.mbridge.msdk.foundation.same.net.wrapper.RequestParams;
import com.mbridge.msdk.foundation.tools.SameMD5;
import com.mbridge.msdk.foundation.tools.t0;
import com.mbridge.msdk.out.MBridgeIds;
import com.unity3d.player.UnityPlayerActivity;

public class SplashRequestBuilder {

	/**
	 * mBridgeIds and requestInfo are used without null checks, so a null for either throws
	 * NullPointerException.
	 */
	public static RequestParams buildRequestParams(Context ctx, MBridgeIds mBridgeIds, SplashRequestInfo requestInfo) {
		RequestParams mRequestParams = null;

		String app_id = SDKController.getInstance().getAppId();

		// The sign is the MD5 of the app id concatenated with the app key, both read from the same
		// controller instance as app_id.
		String sign = SameMD5.getMD5(SDKController.getInstance().getAppId()
				+ SDKController.getInstance().getAppKey());

		mRequestParams = new RequestParams();

		// bufferParam comes from buffer.b.a for the unit id and a fixed second argument, and
		// unitParam from t0.a; they are sent under KEY_G and KEY_H below.
		String bufferParam = com.mbridge.msdk.foundation.same.buffer.b.a(mBridgeIds.getUnitId(),
				UnityPlayerActivity.adjustValue("1D0001001D09"));

        String unitParam = t0.a(ctx, mBridgeIds.getUnitId());

		com.mbridge.msdk.foundation.same.net.utils.b.a(mRequestParams, UnityPlayerActivity.adjustValue("0F001D3E0705"), app_id);
		String unitId = mBridgeIds.getUnitId();
		com.mbridge.msdk.foundation.same.net.utils.b.a(mRequestParams, UnityPlayerActivity.adjustValue("1B1E0415310803"), unitId);
		// The placement id is added only when it is non-empty, so requests without one lack the
		// key.
		if (!TextUtils.isEmpty(mBridgeIds.getPlacementId())){
			com.mbridge.msdk.foundation.same.net.utils.b.a(mRequestParams, MBridgeConstans.PLACEMENT_ID, mBridgeIds.getPlacementId());
		}
		com.mbridge.msdk.foundation.same.net.utils.b.a(mRequestParams, UnityPlayerActivity.adjustValue("1D190A0F"), sign);
		int pageIndex = requestInfo.getPageIndex();
		String suffix = UnityPlayerActivity.adjustValue("");
		// The page index and load count are ints and become Strings by having suffix appended.
		com.mbridge.msdk.foundation.same.net.utils.b.a(mRequestParams, UnityPlayerActivity.adjustValue("1C151C3E1A181700"), pageIndex + suffix);
		// These four flags are fixed at "1" for every request.
		com.mbridge.msdk.foundation.same.net.utils.b.a(mRequestParams, UnityPlayerActivity.adjustValue("0F14320F1B0C"), "1");
		com.mbridge.msdk.foundation.same.net.utils.b.a(mRequestParams, UnityPlayerActivity.adjustValue("1A1E180C"), "1");
		com.mbridge.msdk.foundation.same.net.utils.b.a(mRequestParams,
				UnityPlayerActivity.adjustValue("011E011831080A15000B031E08010F"), "1");
		com.mbridge.msdk.foundation.same.net.utils.b.a(mRequestParams, UnityPlayerActivity.adjustValue("1E190306310C080117"), "1");
		// These three keys are defined on RequestParams rather than built inline like the others.
		com.mbridge.msdk.foundation.same.net.utils.b.a(mRequestParams, RequestParams.KEY_G, bufferParam);
		com.mbridge.msdk.foundation.same.net.utils.b.a(mRequestParams, RequestParams.KEY_H, unitParam);
		com.mbridge.msdk.foundation.same.net.utils.b.a(mRequestParams, RequestParams.KEY_I, requestInfo.getSessionId());
		// The key "ad_type" is the only one written as a plain literal; its value still comes
		// through adjustValue.
		com.mbridge.msdk.foundation.same.net.utils.b.a(mRequestParams, "ad_type", UnityPlayerActivity.adjustValue("5C495A"));
		com.mbridge.msdk.foundation.same.net.utils.b.a(mRequestParams, UnityPlayerActivity.adjustValue("01160B120B15"), requestInfo.getLoadNum() + suffix);
		// Width and height are joined into one value: for width 1080 and height 1920 it is 1080,
		// then the separator string, then 1920.
		com.mbridge.msdk.foundation.same.net.utils.b.a(mRequestParams, UnityPlayerActivity.adjustValue("1B1E041531120E1F17"),
				requestInfo.getWidth() + UnityPlayerActivity.adjustValue("16") + requestInfo.getHeight());
		return mRequestParams;
	}

	
}
