package com.bytedance.sdk.openadsdk.core.events.model.xml;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class XmlParserHelper {

    /** Attributes are read without a namespace. */
    public static final String NAMESPACE = null;

    /** Reads the trimmed text of the element the parser is on and ends on its end tag. */
    public static String readText(XmlPullParser parser, String name)
            throws XmlPullParserException, IOException {
        parser.require(XmlPullParser.START_TAG, NAMESPACE, name);
        String text = parser.nextText();
        parser.require(XmlPullParser.END_TAG, NAMESPACE, name);
        return text == null ? null : text.trim();
    }

    /** Passes over the element the parser is on, children included, ending on its end tag. */
    public static void skip(XmlPullParser parser) throws XmlPullParserException, IOException {
        if (parser.getEventType() != XmlPullParser.START_TAG) {
            throw new IllegalStateException();
        }
        int depth = 1;
        while (depth != 0) {
            switch (parser.next()) {
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
                default:
                    break;
            }
        }
    }
}
