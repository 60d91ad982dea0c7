package com.amazon.device.iap.internal.model;

/**
 * States the SDK reports to the store for receipts: a = delivered to the app.
 */
public enum a_2 {
    a
}
