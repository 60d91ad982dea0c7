/*
 * IlO.IlO reads the type and subtype of a Bc and returns an interaction number. Only TYPE as the
 * type is accepted; three subtypes map to 2, 3 and 1, and any other subtype gives 0. A null Bc, an
 * empty or different type, or a null subtype all give 0.
 */
package com.bytedance.sdk.component.adexpress.dynamic.MY;

import static com.unity3d.player.UnityPlayerActivity.adjustValue;
import static org.junit.Assert.assertEquals;

import com.bytedance.sdk.component.adexpress.dynamic.tV.Bc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InteractionTypeTest {
    /**
     * The only type value for which a subtype can give a non-zero result.
     */
    private static final String TYPE = adjustValue("0D0208001A081100");

    @Test
    public void interactionTypeForEachSubtype() {
        assertEquals(2, IlO.IlO(new Bc(TYPE, adjustValue("1D180C0A0B"))));
        assertEquals(3, IlO.IlO(new Bc(TYPE, adjustValue("1A0704121A"))));
        assertEquals(1, IlO.IlO(new Bc(TYPE, adjustValue("1D1C04050B"))));
        assertEquals(0, IlO.IlO(new Bc(TYPE, "other")));
    }

    @Test
    public void rejectedTemplatesGiveZero() {
        assertEquals(0, IlO.IlO(null));
        // An empty type gives 0 even with a subtype that maps to 2 under TYPE.
        assertEquals(0, IlO.IlO(new Bc("", adjustValue("1D180C0A0B"))));
        assertEquals(0, IlO.IlO(new Bc(TYPE, null)));
        assertEquals(0, IlO.IlO(new Bc("other", adjustValue("1D180C0A0B"))));
    }
}
