/*
 * Helpers for building views from layout attributes: decimal division with a fallback, dp-to-pixel
 * conversion, reading chosen attributes into a string map, parsing a flag string, and acting on
 * that map. a(Context, AttributeSet) stores b.a.get results for four attributes and the raw value
 * of a fifth. a(Map, View) then calls the binding singleton for each key it finds. A lookup that
 * throws is printed and skipped, so that key stays out of the map.
 */
package com.mbridge.msdk.dycreator.utils;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.mbridge.msdk.foundation.tools.SDKLog;
import com.unity3d.player.UnityPlayerActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

public class c {
    /**
     * Divides through Double.toString, so decimal digits are used rather than binary ones, with
     * rounding mode HALF_UP. For example, 2 / 3 at scale 2 gives 0.67. A negative scale,
     * a zero divisor or NaN/infinite input all give 1.0.
     */
    public static double a(double dividend, double divisor, int scale) {
        if (scale < 0) {
            return 1.0d;
        }
        try {
            return new BigDecimal(Double.toString(dividend)).divide(new BigDecimal(Double.toString(divisor)), scale, RoundingMode.HALF_UP).doubleValue();
        } catch (Exception e) {
            SDKLog.b(UnityPlayerActivity.adjustValue("2D1F000C3B150E09"), e.getMessage());
            return 1.0d;
        }
    }

    /**
     * Rounds by adding 0.5 before the int cast. For example, 10 dp at density 2.75 gives 27.5 +
     * 0.5 = 28. The cast truncates toward zero, so -10 dp at density 1 gives -9. A null context,
     * null resources or any exception gives 0.
     */
    public static int a(Context context, float dp) {
        if (context == null) {
            return 0;
        }
        try {
            Resources resources = context.getResources();
            if (resources == null) {
                return 0;
            }
            return (int) ((dp * resources.getDisplayMetrics().density) + 0.5f);
        } catch (Exception e) {
            SDKLog.b(UnityPlayerActivity.adjustValue("2D1F000C3B150E09"), e.getMessage());
            return 0;
        }
    }

    public static Map<String, String> a(Context context, AttributeSet attributeSet) {
        HashMap<String, String> hashMap = new HashMap<>();
        if (context == null || attributeSet == null) {
            return hashMap;
        }
        // Attributes are read once each, in index order. If a name repeats, the later value
        // overwrites the earlier one in the map.
        int attributeCount = attributeSet.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            String attributeName = attributeSet.getAttributeName(i);
            if (!TextUtils.isEmpty(attributeName)) {
                if (attributeName.equals(UnityPlayerActivity.adjustValue("03121F080A06023A160F040C"))) {
                    String attributeValue = attributeSet.getAttributeValue(i);
                    try {
                        // substring(8) drops the first eight characters before the b.a lookup. A
                        // value shorter than eight characters, or null, throws, and that attribute
                        // is skipped. Exactly eight characters looks up the empty string.
                        hashMap.put(UnityPlayerActivity.adjustValue("03121F080A060221131A11"), b.a.get(attributeValue.substring(8)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (attributeName.equals(UnityPlayerActivity.adjustValue("03121F080A06023A1102190E0A"))) {
                    String attributeValue = attributeSet.getAttributeValue(i);
                    try {
                        hashMap.put(UnityPlayerActivity.adjustValue("03121F080A060224111A19020F"), b.a.get(attributeValue.substring(8)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (attributeName.equals(UnityPlayerActivity.adjustValue("03121F080A06023A011A020C150B061E"))) {
                    String attributeValue = attributeSet.getAttributeValue(i);
                    try {
                        hashMap.put(UnityPlayerActivity.adjustValue("03121F080A060236061C1119040918"), b.a.get(attributeValue.substring(8)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (attributeName.equals(UnityPlayerActivity.adjustValue("03121F080A06023A17081608021A"))) {
                    String attributeValue = attributeSet.getAttributeValue(i);
                    try {
                        hashMap.put(UnityPlayerActivity.adjustValue("03121F080A0602201408150E15"), b.a.get(attributeValue.substring(8)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (attributeName.equals(UnityPlayerActivity.adjustValue("03121F080A06023A000B0002131A"))) {
                    String attributeValue = attributeSet.getAttributeValue(i);
                    try {
                        // This attribute's value is stored unchanged: no prefix cut and no b.a
                        // lookup.
                        hashMap.put(UnityPlayerActivity.adjustValue("03121F080A060237171E1F1F15"), attributeValue);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return hashMap;
    }

    /**
     * Splits the text on an encoded separator and compares each part whole. Only two names are
     * recognised, each mapped to TRUE, and other parts are ignored. Null or empty input gives an
     * empty map.
     */
    public static Map<String, Boolean> a(String str) {
        HashMap<String, Boolean> hashMap = new HashMap<>();
        if (!TextUtils.isEmpty(str)) {
            String[] split = str.split(UnityPlayerActivity.adjustValue("320C"));
            String adjustValue = UnityPlayerActivity.adjustValue("03121F080A060221171A110E090B05");
            if (split == null || split.length <= 0) {
                if (str.equals("mbridgeAttached")) {
                    hashMap.put("mbridgeAttached", Boolean.TRUE);
                }
                if (str.equals(adjustValue)) {
                    hashMap.put(adjustValue, Boolean.TRUE);
                }
            } else {
                for (String part : split) {
                    if (part.equals("mbridgeAttached")) {
                        hashMap.put("mbridgeAttached", Boolean.TRUE);
                    }
                    if (part.equals(adjustValue)) {
                        hashMap.put(adjustValue, Boolean.TRUE);
                    }
                }
            }
        }
        return hashMap;
    }

    /**
     * Each key found calls its own method on the binding singleton for the same view, in the fixed
     * order below. Only the presence of a key matters, not its value.
     */
    public static void a(Map<String, String> map, View view) {
        if (map == null || view == null) {
            return;
        }
        if (map.containsKey(UnityPlayerActivity.adjustValue("03121F080A060221131A11"))) {
            com.mbridge.msdk.dycreator.binding.b.a().b(view);
        }
        if (map.containsKey(UnityPlayerActivity.adjustValue("03121F080A060224111A19020F"))) {
            com.mbridge.msdk.dycreator.binding.b.a().a(view);
        }
        if (map.containsKey(UnityPlayerActivity.adjustValue("03121F080A0602201408150E15"))) {
            com.mbridge.msdk.dycreator.binding.b.a().c(view);
        }
        if (map.containsKey(UnityPlayerActivity.adjustValue("03121F080A060237171E1F1F15"))) {
            com.mbridge.msdk.dycreator.binding.b.a().d(view);
        }
    }
}
