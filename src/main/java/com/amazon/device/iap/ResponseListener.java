package com.amazon.device.iap;

/**
 * The app's listener for the store's responses, called on the main thread.
 */
public interface ResponseListener {
    void onResponse(Object response);
}
