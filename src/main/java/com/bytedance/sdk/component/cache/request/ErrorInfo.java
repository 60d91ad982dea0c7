/*
 * Holds the code, message and cause a request failed with; only the code can be read back out.
 */
package com.bytedance.sdk.component.cache.request;

/**
 * The error a request ended with.
 */
public class ErrorInfo {

    private final int code;
    private final String message;
    private final Throwable error;

    public ErrorInfo(int code, String message, Throwable error) {
        this.code = code;
        this.message = message;
        this.error = error;
    }

    public int getCode() {
        return code;
    }
}
