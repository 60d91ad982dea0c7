package com.mbridge.msdk.foundation.same.net.wrapper;

import android.content.Context;

// Base of the request builders: adds the fields every request carries and that the builder's
// addAllParams leaves to its callers (app key, shared value, coppa flag).
public class RequestParamsWrapper {
    protected Context mContext;

    public RequestParamsWrapper(Context context) {
        this.mContext = context;
    }

    public void addExtraParams(String route, RequestParams requestParams) {
        if (requestParams != null) {
            RequestParamsBuilder.addAppKeyParams(requestParams);
            RequestParamsBuilder.addSameParams(requestParams);
            RequestParamsBuilder.addCoppaParam(requestParams);
        }
    }
}
