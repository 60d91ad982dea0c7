package com.amazon.device.iap.model;

import java.util.List;

public final class Promotion {
    private final String a;
    private final List<PromotionPlan> b;

    public Promotion(String type, List<PromotionPlan> plans) {
        a = type;
        b = plans;
    }

    public String getType() {
        return a;
    }

    public List<PromotionPlan> getPlans() {
        return b;
    }
}
