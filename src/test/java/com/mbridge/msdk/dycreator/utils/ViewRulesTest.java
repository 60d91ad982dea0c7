/*
 * Tests the rules in d: reflective getter calls, the countdown label, a hide rule applied to views
 * with an action description, and a click-area rule checked against effect data.
 */
package com.mbridge.msdk.dycreator.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.mbridge.msdk.dycreator.viewdata.base.EffectData;
import com.mbridge.msdk.dycreator.viewdata.base.a_2;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewRulesTest {
    private static String v(String s) {
        return UnityPlayerActivity.adjustValue(s);
    }

    /**
     * A TagView whose action description is set directly, without going through attributes.
     */
    private static View tag(String des) {
        TagView view = new TagView(RuntimeEnvironment.getApplication(), null);
        view.des = des;
        return view;
    }

    @Test
    public void reflectiveGetter() {
        // d.a(target, name) calls a no-argument method by name and returns its result.
        assertEquals(3, d.a("abc", "length"));
        a_2 data = new a_2("abcd", null);
        assertEquals(4, d.a(data, "length"));
        assertEquals("abcd", d.a(data, "getBindData"));
        assertNull(d.a(data, "missing"));
        // A method that throws, an unknown method and a null target all give null.
        assertNull(d.a(new a_2(null, null), "length"));
        assertNull(d.a("abc", "missing"));
        assertNull(d.a(null, "length"));
    }

    @Test
    public void countdownLabel() {
        // Which of text and count comes first depends on the flag and the format argument, as the
        // four expected strings show; null text and format still give a label.
        assertEquals("Skip5" + v("1D"), d.a(true, 5, "Skip", "a" + v("1418")));
        assertEquals(5 + v("1D50") + "Skip", d.a(false, 5, "Skip", v("1418")));
        assertEquals("Skip" + v("4E") + 5 + v("1D"), d.a(false, 5, "Skip", "plain"));
        assertEquals(v("") + v("4E") + 5 + v("1D"), d.a(true, 5, null, null));
    }

    @Test
    public void visibilityRule() {
        // The hide rule only takes effect when the boolean is true and both parts are in the rule
        // string.
        String hide = v("18191E080C0D02") + "x" + v("320C") + v("1E111F040015");
        View hidden = tag(null);
        d.a(hide, hidden, true);
        assertEquals(View.GONE, hidden.getVisibility());
        View kept = tag(null);
        d.a(hide, kept, false);
        // A rule string missing either part leaves the view visible.
        d.a(v("18191E080C0D02") + v("320C") + "other", kept, true);
        d.a("x" + v("320C") + v("1E111F040015"), kept, true);
        assertEquals(View.VISIBLE, kept.getVisibility());
        View plain = new View(RuntimeEnvironment.getApplication());
        // A plain View has no action description, so the rule never hides it.
        d.a(hide, plain, true);
        assertEquals(View.VISIBLE, plain.getVisibility());
    }

    @Test
    public void clickAreaRule() {
        // The click-area tag is turned off only by effect data whose flag is false; a true flag or
        // null effect data gives true.
        View click = tag(v("0D1C040205") + v("320C") + v("0F1C08020802"));
        assertFalse(d.a(click, new a_2(null, new EffectData(false))));
        assertTrue(d.a(click, new a_2(null, new EffectData(true))));
        assertTrue(d.a(click, new a_2(null, null)));
        // Another description or a plain View always gives true.
        assertTrue(d.a(tag("other"), new a_2(null, new EffectData(false))));
        assertTrue(d.a(new View(RuntimeEnvironment.getApplication()), new a_2(null, new EffectData(false))));
    }
}
