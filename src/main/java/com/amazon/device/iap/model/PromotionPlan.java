package com.amazon.device.iap.model;

public final class PromotionPlan {
    private final String a;
    private final String b;
    private final int c;

    public PromotionPlan(String period, String price, int cycles) {
        a = period;
        b = price;
        c = cycles;
    }

    public String getPeriod() {
        return a;
    }

    public String getPrice() {
        return b;
    }

    public int getCycles() {
        return c;
    }
}
