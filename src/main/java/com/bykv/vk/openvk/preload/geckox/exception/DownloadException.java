package com.bykv.vk.openvk.preload.geckox.exception;

/**
 * A package could not be downloaded.
 */
public class DownloadException extends Exception {
    public DownloadException(String message, Throwable cause) {
        super(message, cause);
    }
}
