/*
 * Reads a run of sibling XML elements from a pull parser and collects the matching ones into a set
 * of ScriptResource objects. For each matching element it walks the children. One child supplies
 * parameter text. Another supplies tracking-event text, but only when its attribute matches. A
 * third supplies the script URI, also only when its attribute matches. These values and a vendor
 * attribute go to ScriptResource.create. Elements that do not match are skipped whole through
 * XmlParserHelper.skip. The outer loop stops at the first end tag it reaches, which is the
 * enclosing element's, so the parser should sit just inside that parent when called.
 */
package com.bytedance.sdk.openadsdk.core.events.model.xml;

import static org.xmlpull.v1.XmlPullParser.END_TAG;
import static org.xmlpull.v1.XmlPullParser.START_TAG;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.core.events.ScriptResource;
import com.unity3d.player.UnityPlayerActivity;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ScriptResourceParser {

    /**
     * A null parser yields an empty set rather than an exception, while XML and I/O errors raised
     * by the parser propagate to the caller.
     */
    public static Set<ScriptResource> parse(XmlPullParser parser)
            throws XmlPullParserException, IOException {

        if (parser == null) {
            return new HashSet<>();
        }

        Set<ScriptResource> resources = new HashSet<>();

        // Turn each matching top-level element into a ScriptResource; other elements are skipped.
        while (!(parser.next() == END_TAG)) {
            if (parser.getEventType() != START_TAG) {
                continue;
            }

            String name = parser.getName();
            if (UnityPlayerActivity.adjustValue("38151F080808040406071F03").equals(name)) {
                // The vendor attribute is read while the parser is still on the element's start
                // tag, because attributes are only reachable from that position.
                String vendor = parser.getAttributeValue(XmlParserHelper.NAMESPACE, UnityPlayerActivity.adjustValue("181503050113"));

                String javascriptResourceUri = null;
                String params = null;
                String trackingEvent = null;

                // Process each child of the element until its end tag.
                while (!(parser.getEventType() == END_TAG && UnityPlayerActivity.adjustValue("38151F080808040406071F03").equals(parser.getName()))) {
                    // The first next() moves off the element's own start tag, and the loop ends
                    // once the parser sits on this element's end tag, leaving the outer next() to
                    // continue with the following sibling.
                    parser.next();
                    if (parser.getEventType() != START_TAG) {
                        continue;
                    }

                    String childName = parser.getName();
                    if (UnityPlayerActivity.adjustValue("38151F080808040406071F03310F130608171A151F12").equals(childName)) {
                        // If the same child appears more than once, the last occurrence wins
                        // because each read overwrites the variable.
                        params = XmlParserHelper.readText(parser, UnityPlayerActivity.adjustValue("38151F080808040406071F03310F130608171A151F12"));
                    } else if (UnityPlayerActivity.adjustValue("3A020C0205080902").equals(childName)) {
                        if (UnityPlayerActivity.adjustValue("18151F080808040406071F032F0115221D170D0519040A")
                                .equals(parser.getAttributeValue(XmlParserHelper.NAMESPACE, UnityPlayerActivity.adjustValue("0B06080F1A")))) {
                            // The tracking event is kept only when the child's attribute matches
                            // the expected value; otherwise the child is stepped over by later
                            // next() calls.
                            trackingEvent = XmlParserHelper.readText(parser, UnityPlayerActivity.adjustValue("3A020C0205080902"));
                        }
                    } else if ("JavaScriptResource".equals(childName)) {
                        if (UnityPlayerActivity.adjustValue("011D0405")
                                .equals(parser.getAttributeValue(XmlParserHelper.NAMESPACE, UnityPlayerActivity.adjustValue("0F0004271C000A0005010206")))) {
                            javascriptResourceUri = XmlParserHelper.readText(parser, "JavaScriptResource");
                        }
                    }
                    // Ignore all other elements.
                }

                // An element whose script URI is missing, empty, or whose resource child had a
                // non-matching attribute produces no resource.
                if (TextUtils.isEmpty(javascriptResourceUri)) {
                    continue;
                }

                // Create and add to the set.
                ScriptResource resource = ScriptResource.create(
                        UnityPlayerActivity.adjustValue("011D0405"), javascriptResourceUri, vendor, params, trackingEvent);

                // A null result from create is dropped, and the HashSet discards resources equal
                // to one already added.
                if (resource != null) {
                    resources.add(resource);
                }
            } else {
                // Leaves the parser on the skipped element's end tag, so the next outer next()
                // moves past it.
                XmlParserHelper.skip(parser);
            }
        }
        return resources;
    }
}
