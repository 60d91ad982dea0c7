/*
 * Mutable builder for Product: each setter stores one field and returns this, so calls chain, and
 * build() passes the current values to the Product constructor. Unset references are null, and the
 * coins reward amount is 0. The builder can be reused, since each build() makes a new Product from
 * the values at that moment.
 */
package com.amazon.device.iap.internal.model;

import com.amazon.device.iap.model.Product;
import com.amazon.device.iap.model.ProductType;
import com.amazon.device.iap.model.Promotion;

import java.util.List;

public final class ProductBuilder {
    private String sku;
    private ProductType productType;
    private String description;
    private String price;
    private String smallIconUrl;
    private String title;
    /**
     * Stays 0 unless set, so a product built without it reports no reward.
     */
    private int coinsRewardAmount;
    private String subscriptionPeriod;
    private String freeTrialPeriod;
    private List<Promotion> promotions;

    public ProductBuilder setSku(String sku) {
        this.sku = sku;
        return this;
    }

    public ProductBuilder setProductType(ProductType productType) {
        this.productType = productType;
        return this;
    }

    public ProductBuilder setDescription(String description) {
        this.description = description;
        return this;
    }

    public ProductBuilder setPrice(String price) {
        this.price = price;
        return this;
    }

    public ProductBuilder setSmallIconUrl(String smallIconUrl) {
        this.smallIconUrl = smallIconUrl;
        return this;
    }

    public ProductBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public ProductBuilder setCoinsRewardAmount(int coinsRewardAmount) {
        this.coinsRewardAmount = coinsRewardAmount;
        return this;
    }

    public ProductBuilder setSubscriptionPeriod(String subscriptionPeriod) {
        this.subscriptionPeriod = subscriptionPeriod;
        return this;
    }

    public ProductBuilder setFreeTrialPeriod(String freeTrialPeriod) {
        this.freeTrialPeriod = freeTrialPeriod;
        return this;
    }

    /**
     * Stores the given list reference, which build() hands on to Product without copying.
     */
    public ProductBuilder setPromotions(List<Promotion> promotions) {
        this.promotions = promotions;
        return this;
    }

    /**
     * Checks no field, so a missing sku or product type reaches Product as null.
     */
    public Product build() {
        return new Product(sku, productType, description, price, smallIconUrl, title, coinsRewardAmount, subscriptionPeriod, freeTrialPeriod, promotions);
    }
}
