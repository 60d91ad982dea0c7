/*
 * Feeds ScriptResourceParser a pull parser placed on a list of verification elements and checks
 * which ones become ScriptResource values and where the parser is left afterwards. verification
 * builds one element with an attribute valued vendor, a JavaScriptResource holding a framework
 * attribute and a url, a parameters element, and two tracking elements whose event attributes
 * differ.
 */
package com.bytedance.sdk.openadsdk.core.events.model.xml;

import static com.unity3d.player.UnityPlayerActivity.adjustValue;
import static org.junit.Assert.*;

import android.util.Xml;

import com.bytedance.sdk.openadsdk.core.events.ScriptResource;

import java.io.StringReader;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class ScriptResourceParserTest {

    private static final String V = adjustValue("38151F080808040406071F03");
    private static final String PARAMS = adjustValue("38151F080808040406071F03310F130608171A151F12");
    private static final String TRACK = adjustValue("3A020C0205080902");
    private static final String JS = adjustValue("011D0405");

    /**
     * Of the two tracking elements only the first, with the fixed event value, is expected to be
     * kept; the one marked other is left out.
     */
    private static String verification(String framework, String url) {
        return "<" + V + " " + adjustValue("181503050113") + "=\"vendor\">"
                + "<JavaScriptResource " + adjustValue("0F0004271C000A0005010206") + "=\"" + framework + "\">"
                + url + "</JavaScriptResource>"
                + "<" + PARAMS + "> p=1 </" + PARAMS + ">"
                + "<" + TRACK + " " + adjustValue("0B06080F1A") + "=\""
                + adjustValue("18151F080808040406071F032F0115221D170D0519040A") + "\">https://v.test/err</" + TRACK + ">"
                + "<" + TRACK + " " + adjustValue("0B06080F1A") + "=\"other\">https://v.test/x</" + TRACK + ">"
                + "</" + V + ">";
    }

    @Test
    public void parsesVerificationResources() throws Exception {
        // Four elements go in: one exact duplicate, one with a different framework and one whose
        // url is not a url; the last verification sits inside Extra rather than directly in the
        // list.
        String xml = "<list>" + verification(JS, "https://v.test/a.js") + verification(JS, "https://v.test/a.js")
                + verification("other", "https://v.test/b.js") + verification(JS, "not a url")
                + "<Extra><" + V + "/></Extra></list>";
        XmlPullParser parser = Xml.newPullParser();
        // The element names are the code's hidden names as given, so the parser runs relaxed.
        parser.setFeature("http://xmlpull.org/v1/doc/features.html#relaxed", true);
        parser.setInput(new StringReader(xml));
        parser.nextTag();
        // One resource comes out: the duplicate collapses in the set, the other framework and the
        // bad url are dropped, and the parameters come back trimmed to p=1.
        assertEquals(Collections.singleton(ScriptResource.create(JS, "https://v.test/a.js", "vendor", "p=1", "https://v.test/err")),
                ScriptResourceParser.parse(parser));
        // After parse the parser sits on the closing list tag.
        assertEquals("list", parser.getName());
        // A null parser gives an empty set rather than an exception.
        assertTrue(ScriptResourceParser.parse(null).isEmpty());
    }
}
