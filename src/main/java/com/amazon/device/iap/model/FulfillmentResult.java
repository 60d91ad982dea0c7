/*
 * Result the app reports for a receipt; its constant name is sent as the notice's state.
 */
package com.amazon.device.iap.model;

public enum FulfillmentResult {
    FULFILLED, UNAVAILABLE
}
