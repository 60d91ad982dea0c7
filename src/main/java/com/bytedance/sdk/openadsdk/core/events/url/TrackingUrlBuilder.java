package com.bytedance.sdk.openadsdk.core.events.url;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.core.events.model.ErrorInfo;
import com.unity3d.player.UnityPlayerActivity;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class TrackingUrlBuilder {

    private final List<String> urlTemplates;
    private final Map<MacroType, String> macroValues;

    // Creates a new URL builder with a list of tracking URL templates.
    public TrackingUrlBuilder(List<String> urlTemplates) {
        this.urlTemplates = urlTemplates;
        macroValues = new HashMap<>();
        // The cache-buster is fixed when the builder is created, so every URL resolved by one
        // builder carries the same value.
        macroValues.put(MacroType.CACHEBUSTING, generateCacheBuster());
    }

    private String generateCacheBuster() {
        // Math.random() * 1E08 rounds to a whole number from 0 to 100,000,000. Locale.US keeps the
        // digits ASCII whatever the device locale is.
        return String.format(Locale.US, UnityPlayerActivity.adjustValue("4B405505"),
                Math.round(Math.random() * 1E08));
    }

    private String formatTime(long time) {
        // Hours are not bounded, minutes and seconds wrap at 60, and milliseconds wrap at 1000.
        // For example, 3,723,456 ms gives 1 h, 2 min, 3 s, 456 ms. Locale.US keeps the digits ASCII.
        return String.format(Locale.US, UnityPlayerActivity.adjustValue("4B405F05544457571654555D530A4F4255410A"),
                TimeUnit.MILLISECONDS.toHours(time),
                TimeUnit.MILLISECONDS.toMinutes(time) % TimeUnit.HOURS.toMinutes(1),
                TimeUnit.MILLISECONDS.toSeconds(time) % TimeUnit.MINUTES.toSeconds(1),
                time % 1000);
    }

    // Sets the content playhead macro from a time in milliseconds; negative values are ignored.
    public TrackingUrlBuilder setContentPlayhead(long contentPlayhead) {
        if (contentPlayhead >= 0) {
            String contentPlayheadString = formatTime(contentPlayhead);
            if (!TextUtils.isEmpty(contentPlayheadString)) {
                macroValues.put(MacroType.CONTENTPLAYHEAD, contentPlayheadString);
            }
        }
        return this;
    }

    // Sets the value of the ErrorInfo.
    public TrackingUrlBuilder setErrorCode(ErrorInfo errorCode) {
        if (errorCode != null) {
            macroValues.put(MacroType.ERRORCODE, errorCode.getCode());
        }
        return this;
    }

    // Sets the value of the assetUri.
    public TrackingUrlBuilder setAssetUri(String assetUri) {
        if (!TextUtils.isEmpty(assetUri)) {
            try {
                // If encoding throws, the unencoded assetUri is stored instead.
                assetUri = URLEncoder.encode(assetUri, UnityPlayerActivity.adjustValue("3B242B4C56"));
            } catch (Throwable throwable) {
                // Ignore
            }
            macroValues.put(MacroType.ASSETURI, assetUri);
        }
        return this;
    }

    // Resolves all URLs with the macro values set.
    public List<String> resolveUrls() {
        List<String> urls = new ArrayList<>();
        // urlTemplates must not be null. Each non-empty template yields one URL, so the result can
        // be shorter than the input.
        for (String trackingUrlTemplate : urlTemplates) {
            String trackingUrl;
            if (TextUtils.isEmpty(trackingUrlTemplate)) {
                continue;
            }
            trackingUrl = trackingUrlTemplate;
            // Every MacroType is substituted. Macros never set get the fallback value rather than
            // staying in the URL.
            for (MacroType macro : MacroType.values()) {
                String value = macroValues.get(macro);
                if (value == null) {
                    value = UnityPlayerActivity.adjustValue("");
                }
                // replaceAll treats the built marker as a regular expression and the value as a
                // replacement string.
                trackingUrl = trackingUrl.replaceAll(UnityPlayerActivity.adjustValue("322B") + macro.name() + UnityPlayerActivity.adjustValue("322D"), value);
            }
            urls.add(trackingUrl);
        }
        return urls;
    }
}
