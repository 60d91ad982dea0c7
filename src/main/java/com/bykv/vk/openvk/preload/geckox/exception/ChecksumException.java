package com.bykv.vk.openvk.preload.geckox.exception;

/**
 * A package's checksum could not be confirmed.
 */
public class ChecksumException extends Exception {
    public ChecksumException(String message, Throwable cause) {
        super(message, cause);
    }
}
