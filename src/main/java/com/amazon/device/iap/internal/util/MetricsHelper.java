package com.amazon.device.iap.internal.util;

/**
 * Reports a reply the SDK could not parse to the log.
 */
public final class MetricsHelper {
    public static void submitJsonParsingExceptionMetrics(String key, String json, String where) {
        b.b("MetricsHelper", "JSON parsing failed in " + where + " for " + key + ": " + json);
    }
}
