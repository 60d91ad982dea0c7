package com.amazon.device.iap.model;

/**
 * Asks for the store user's data; it carries no options.
 */
public final class UserDataRequest {
}
