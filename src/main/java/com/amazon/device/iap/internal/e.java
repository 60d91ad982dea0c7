/*
 * Contract for the store back end. One method takes the store's reply intents, and five start
 * requests tagged by a RequestId: user data, purchase, fulfillment notice, product data and
 * purchase updates. The overloads differ only by parameter types.
 */
package com.amazon.device.iap.internal;

import android.content.Context;
import android.content.Intent;

import com.amazon.device.iap.model.FulfillmentResult;
import com.amazon.device.iap.model.RequestId;
import com.amazon.device.iap.model.UserDataRequest;

import java.util.Set;

/**
 * The store requests an app can make, and the store's answers as intents.
 */
public interface e {
    void a(Context context, Intent intent);

    void a(RequestId requestId, UserDataRequest userDataRequest);

    void a(RequestId requestId, String sku);

    void a(RequestId requestId, String receiptId, FulfillmentResult fulfillmentResult);

    void a(RequestId requestId, Set<String> skus);

    void a(RequestId requestId, boolean reset);
}
