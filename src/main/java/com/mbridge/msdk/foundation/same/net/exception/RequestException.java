package com.mbridge.msdk.foundation.same.net.exception;

// A failed request: its error code and message.
public class RequestException extends Exception {
    public int code;

    public RequestException(int code, String message) {
        super(message);
        this.code = code;
    }
}
