/*
 * Immutable plan of a promotion: a period and price as text and a cycle count as an int, fixed at
 * construction without range checks.
 */
package com.amazon.device.iap.model;

public final class PromotionPlan {
    private final String period;
    private final String price;
    private final int cycles;

    public PromotionPlan(String period, String price, int cycles) {
        this.period = period;
        this.price = price;
        this.cycles = cycles;
    }

    public String getPeriod() {
        return period;
    }

    public String getPrice() {
        return price;
    }

    public int getCycles() {
        return cycles;
    }
}
