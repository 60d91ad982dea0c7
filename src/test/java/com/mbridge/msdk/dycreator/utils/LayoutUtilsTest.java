/*
 * Tests helpers in c: rounded division, dp to pixel conversion, a map built from view attributes,
 * registration of views in the binding registry, and parsing of attach flags.
 */
package com.mbridge.msdk.dycreator.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.Map;

/**
 * xxhdpi gives density 3, which the dp check below uses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
public class LayoutUtilsTest {
    private static String v(String s) {
        return UnityPlayerActivity.adjustValue(s);
    }

    /**
     * Fake AttributeSet backed by name, value pairs: the count is half the array length, index i's
     * name is at 2i, and every other method returns the value at 2i+1.
     */
    private static AttributeSet attrs(String... nameValues) {
        return (AttributeSet) Proxy.newProxyInstance(AttributeSet.class.getClassLoader(), new Class<?>[]{AttributeSet.class}, (p, m, a) -> {
            if (m.getName().equals("getAttributeCount")) {
                return nameValues.length / 2;
            }
            return nameValues[2 * (int) a[0] + (m.getName().equals("getAttributeName") ? 0 : 1)];
        });
    }

    @Test
    public void divisionAndDp() {
        // 2/3 rounded to 2 places gives 0.67; negative places, a zero divisor and NaN each give
        // 1.0.
        assertEquals(0.67, c.a(2, 3, 2), 0);
        assertEquals(1.0, c.a(2, 3, -1), 0);
        assertEquals(1.0, c.a(2, 0, 2), 0);
        assertEquals(1.0, c.a(Double.NaN, 3, 2), 0);
        Context context = RuntimeEnvironment.getApplication();
        // 10.5 dp at density 3 is 31.5 px, rounded to 32; a null context gives 0.
        assertEquals(32, c.a(context, 10.5f));
        assertEquals(0, c.a((Context) null, 10f));
    }

    @Test
    public void attributeMapAndBindingRegistration() {
        // b.a holds string names; "@string/title" resolves through it to "Hello".
        b.a.put("title", "Hello");
        Map<String, String> map = c.a(RuntimeEnvironment.getApplication(), attrs(
                v("03121F080A06023A160F040C"), "@string/title",
                v("03121F080A06023A1102190E0A"), "short",
                v("03121F080A06023A011A020C150B061E"), "@string/none",
                v("03121F080A06023A17081608021A"), null,
                v("03121F080A06023A000B0002131A"), "raw",
                "other", "@string/title"));
        // Of six attributes only three reach the map, and its keys are not the attribute names
        // given.
        assertEquals(3, map.size());
        assertEquals("Hello", map.get(v("03121F080A060221131A11")));
        assertTrue(map.containsKey(v("03121F080A060236061C1119040918")));
        assertEquals("raw", map.get(v("03121F080A060237171E1F1F15")));
        // A null context gives an empty map rather than throwing.
        assertTrue(c.a(null, attrs()).isEmpty());

        View view = new View(RuntimeEnvironment.getApplication());
        // The map decides the registry lists: this view goes into b and d but not into a or c.
        c.a(map, view);
        com.mbridge.msdk.dycreator.binding.b registry = com.mbridge.msdk.dycreator.binding.b.a();
        assertTrue(registry.b.contains(view));
        assertTrue(registry.d.contains(view));
        assertFalse(registry.a.contains(view));
        assertFalse(registry.c.contains(view));
    }

    @Test
    public void attachFlags() {
        String attached = "mbridgeAttached";
        String other = v("03121F080A060221171A110E090B05");
        // Two known flag names joined by the separator each map to TRUE.
        Map<String, Boolean> both = c.a(attached + v("320C") + other);
        assertEquals(2, both.size());
        assertEquals(Boolean.TRUE, both.get(attached));
        assertEquals(Boolean.TRUE, both.get(other));
        assertEquals(1, c.a(attached).size());
        // Unknown names give an empty map, and null input has no entry for the attached flag.
        assertTrue(c.a("x" + v("320C") + "y").isEmpty());
        assertNull(c.a((String) null).get(attached));
    }
}
