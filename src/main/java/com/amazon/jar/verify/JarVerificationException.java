package com.amazon.jar.verify;

/** A jar entry that could not be read through, as when its signature does not verify. */
public class JarVerificationException extends SecurityException {
    public JarVerificationException(Throwable cause) {
        super(cause);
    }
}
