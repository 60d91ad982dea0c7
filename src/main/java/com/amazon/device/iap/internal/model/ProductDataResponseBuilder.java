/*
 * Chained builder for ProductDataResponse: each setter returns this, and build() passes the four
 * values in the constructor's order. The product data request's failure path sets only the id and
 * the FAILED status, so the response's unavailable SKUs and product map come out null.
 */
package com.amazon.device.iap.internal.model;

import com.amazon.device.iap.model.Product;
import com.amazon.device.iap.model.ProductDataResponse;
import com.amazon.device.iap.model.RequestId;

import java.util.Map;
import java.util.Set;

public final class ProductDataResponseBuilder {
    private RequestId requestId;
    private ProductDataResponse.RequestStatus requestStatus;
    private Set<String> unavailableSkus;
    private Map<String, Product> productData;

    public ProductDataResponseBuilder setRequestId(RequestId requestId) {
        this.requestId = requestId;
        return this;
    }

    public ProductDataResponseBuilder setRequestStatus(ProductDataResponse.RequestStatus requestStatus) {
        this.requestStatus = requestStatus;
        return this;
    }

    public ProductDataResponseBuilder setUnavailableSkus(Set<String> unavailableSkus) {
        this.unavailableSkus = unavailableSkus;
        return this;
    }

    public ProductDataResponseBuilder setProductData(Map<String, Product> productData) {
        this.productData = productData;
        return this;
    }

    public ProductDataResponse build() {
        return new ProductDataResponse(requestId, requestStatus, unavailableSkus, productData);
    }
}
