package com.amazon.device.iap.model;

public final class Receipt {
    private final String a;
    private final String b;

    public Receipt(String receiptId, String sku) {
        a = receiptId;
        b = sku;
    }

    public String getReceiptId() {
        return a;
    }

    public String getSku() {
        return b;
    }
}
