/*
 * Holds the five string fields of one verification script. Instances are made only through create,
 * which returns null when java.net.URL cannot parse the URL. equals and hashCode use the same five
 * fields, so equal instances hash alike in sets and maps.
 */
package com.bytedance.sdk.openadsdk.core.events;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Objects;

/** A verification script: its URL, vendor, parameters and the event that reports to it. */
public class ScriptResource {

    private final String apiFramework;
    private final String url;
    private final String vendor;
    private final String params;
    private final String trackingEvent;

    private ScriptResource(String apiFramework, String url, String vendor, String params, String trackingEvent) {
        this.apiFramework = apiFramework;
        this.url = url;
        this.vendor = vendor;
        this.params = params;
        this.trackingEvent = trackingEvent;
    }

    /** Gives null when the URL is not a valid URL. */
    public static ScriptResource create(String apiFramework, String url, String vendor, String params, String trackingEvent) {
        // The parsed URL is discarded and built only to check the string, so a value with no
        // scheme or with an unknown protocol yields null instead of an instance.
        try {
            new URL(url);
        } catch (MalformedURLException e) {
            return null;
        }
        return new ScriptResource(apiFramework, url, vendor, params, trackingEvent);
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof ScriptResource)) {
            return false;
        }
        ScriptResource other = (ScriptResource) o;
        // Objects.equals treats two null fields as a match.
        return Objects.equals(apiFramework, other.apiFramework) && Objects.equals(url, other.url)
                && Objects.equals(vendor, other.vendor) && Objects.equals(params, other.params)
                && Objects.equals(trackingEvent, other.trackingEvent);
    }

    @Override
    public int hashCode() {
        return Objects.hash(apiFramework, url, vendor, params, trackingEvent);
    }
}
