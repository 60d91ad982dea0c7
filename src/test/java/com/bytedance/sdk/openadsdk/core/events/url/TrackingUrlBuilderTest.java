/*
 * Checks that TrackingUrlBuilder fills macros in each template with the asset uri, error code,
 * content playhead and a cache buster, drops empty and null templates, and puts a fallback value
 * in place of macros whose inputs are unset, empty or negative.
 */
package com.bytedance.sdk.openadsdk.core.events.url;

import static com.unity3d.player.UnityPlayerActivity.adjustValue;
import static org.junit.Assert.*;

import com.bytedance.sdk.openadsdk.core.events.model.ErrorInfo;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrackingUrlBuilderTest {

    /**
     * m wraps a MacroType name in the macro delimiters, so templates match what the builder looks
     * for.
     */
    private static String m(MacroType t) {
        return adjustValue("322B") + t.name() + adjustValue("322D");
    }

    @Test
    public void macrosFilledIntoTemplates() {
        String template = "https://t.test/?a=" + m(MacroType.ASSETURI) + "&e=" + m(MacroType.ERRORCODE)
                + "&p=" + m(MacroType.CONTENTPLAYHEAD) + "&c=" + m(MacroType.CACHEBUSTING);
        // Of the four templates the empty and the null one are dropped, leaving two urls.
        List<String> urls = new TrackingUrlBuilder(Arrays.asList(template, "", null, "https://t.test/" + m(MacroType.CACHEBUSTING)))
                .setAssetUri("asset").setErrorCode(new ErrorInfo(405)).setContentPlayhead(3723456L).resolveUrls();
        // 3723456 ms splits into 1 h, 2 min, 3 s and 456 ms, the four values the expected playhead
        // is formatted from.
        String playhead = String.format(Locale.getDefault(),
                adjustValue("4B405F05544457571654555D530A4F4255410A"), 1L, 2L, 3L, 456L);
        assertEquals(2, urls.size());
        String first = urls.get(0);
        assertTrue(first, first.startsWith("https://t.test/?a=asset&e=405&p=" + playhead + "&c="));
        // The buster is not fixed, so it is cut from the first url and reused to show the second
        // url gets the same value.
        String buster = first.substring(first.indexOf("&c=") + 3);
        // The buster part holds no macro opening, so the macro was replaced.
        assertFalse(buster.contains(adjustValue("322B")));
        assertEquals("https://t.test/" + buster, urls.get(1));

        // Unset, empty or negative values leave the fallback in place of their macros.
        List<String> bare = new TrackingUrlBuilder(Arrays.asList(template))
                .setAssetUri("").setErrorCode(null).setContentPlayhead(-1L).resolveUrls();
        String empty = adjustValue("");
        assertTrue(bare.get(0).startsWith("https://t.test/?a=" + empty + "&e=" + empty + "&p=" + empty + "&c="));
    }
}
