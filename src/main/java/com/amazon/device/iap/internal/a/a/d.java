/*
 * Builds a product data request whose command chain runs on the request's thread and reports to
 * the app only when every command in it fails.
 */
package com.amazon.device.iap.internal.a.a;

import com.amazon.device.iap.internal.dispatch.c_2;
import com.amazon.device.iap.internal.model.ProductDataResponseBuilder;
import com.amazon.device.iap.model.ProductDataResponse;
import com.amazon.device.iap.model.RequestId;

import java.util.Set;

/**
 * Product data request: the newer command c, falling back to b.
 */
public final class d extends c_2 {
    public d(RequestId requestId, Set<String> skus) {
        super(requestId);
        c command = new c(this, skus);
        // Because b is c's fallback, b runs only when c's handler returns false or throws, and b's
        // result becomes the chain's result.
        command.b(new b(this, skus));
        a(command);
    }

    @Override
    public void c() {
        // The failure answer carries only the id and FAILED, so its unavailable SKUs and product
        // data stay null.
        a(new ProductDataResponseBuilder().setRequestId(d()).setRequestStatus(ProductDataResponse.RequestStatus.FAILED).build());
    }
}
