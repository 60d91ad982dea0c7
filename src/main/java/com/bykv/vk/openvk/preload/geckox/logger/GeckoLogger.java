package com.bykv.vk.openvk.preload.geckox.logger;

import android.util.Log;

import java.util.Arrays;

/**
 * Writes the download steps' messages to the Android log.
 */
public class GeckoLogger {
    public static void d(String tag, String message, Object... args) {
        Log.d(tag, message + " " + Arrays.toString(args));
    }

    public static void w(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
