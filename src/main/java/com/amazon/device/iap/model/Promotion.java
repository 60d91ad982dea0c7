/*
 * Immutable promotion: a type string and its list of plans, both stored as given and returned
 * unchanged.
 */
package com.amazon.device.iap.model;

import java.util.List;

public final class Promotion {
    private final String type;
    private final List<PromotionPlan> plans;

    public Promotion(String type, List<PromotionPlan> plans) {
        this.type = type;
        this.plans = plans;
    }

    public String getType() {
        return type;
    }

    public List<PromotionPlan> getPlans() {
        return plans;
    }
}
