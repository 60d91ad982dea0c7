package com.amazon.device.iap.model;

import java.util.Map;
import java.util.Set;

public final class ProductDataResponse {
    public enum RequestStatus {
        SUCCESSFUL, FAILED
    }

    private final RequestId a;
    private final RequestStatus b;
    private final Set<String> c;
    private final Map<String, Product> d;

    public ProductDataResponse(RequestId requestId, RequestStatus status, Set<String> unavailableSkus, Map<String, Product> productData) {
        a = requestId;
        b = status;
        c = unavailableSkus;
        d = productData;
    }

    public RequestId getRequestId() {
        return a;
    }

    public RequestStatus getRequestStatus() {
        return b;
    }

    public Set<String> getUnavailableSkus() {
        return c;
    }

    public Map<String, Product> getProductData() {
        return d;
    }
}
