/*
 * Immutable product description: the constructor fixes all ten values, and getters read them back
 * without checks or copies. Price, periods and icon URL stay as the text supplied, with no
 * parsing. The promotions list is the caller's reference, so later changes to that list show
 * through getPromotions.
 */
package com.amazon.device.iap.model;

import java.util.List;

public final class Product {
    private final String sku;
    private final ProductType productType;
    private final String description;
    private final String price;
    private final String smallIconUrl;
    private final String title;
    private final int coinsRewardAmount;
    private final String subscriptionPeriod;
    private final String freeTrialPeriod;
    private final List<Promotion> promotions;

    /**
     * Many neighbouring parameters are String, so swapping description and price, for example,
     * still compiles and silently mixes up the fields.
     */
    public Product(String sku, ProductType productType, String description, String price, String smallIconUrl, String title, int coinsRewardAmount, String subscriptionPeriod, String freeTrialPeriod, List<Promotion> promotions) {
        this.sku = sku;
        this.productType = productType;
        this.description = description;
        this.price = price;
        this.smallIconUrl = smallIconUrl;
        this.title = title;
        this.coinsRewardAmount = coinsRewardAmount;
        this.subscriptionPeriod = subscriptionPeriod;
        this.freeTrialPeriod = freeTrialPeriod;
        this.promotions = promotions;
    }

    public String getSku() {
        return sku;
    }

    public ProductType getProductType() {
        return productType;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public String getSmallIconUrl() {
        return smallIconUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getCoinsRewardAmount() {
        return coinsRewardAmount;
    }

    public String getSubscriptionPeriod() {
        return subscriptionPeriod;
    }

    public String getFreeTrialPeriod() {
        return freeTrialPeriod;
    }

    public List<Promotion> getPromotions() {
        return promotions;
    }
}
