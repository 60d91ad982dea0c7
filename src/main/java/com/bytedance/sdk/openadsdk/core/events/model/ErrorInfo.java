package com.bytedance.sdk.openadsdk.core.events.model;

/** An error reported to tracking URLs by its code. */
public class ErrorInfo {

    private final int code;

    public ErrorInfo(int code) {
        this.code = code;
    }

    public String getCode() {
        return String.valueOf(code);
    }
}
