package com.amazon.a.a.d;

/**
 * Raised by a command whose reply from the store service can't be used.
 */
public class b extends Exception {
    public b(String message) {
        super(message);
    }
}
