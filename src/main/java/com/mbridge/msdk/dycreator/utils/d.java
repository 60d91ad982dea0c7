/*
 * Reflection and string-rule helpers for views built from view data. a(Object, String) calls a
 * public no-argument method by name, first on the object and then on the bound data of an a_2
 * view-data object. The other methods split an encoded description on an encoded separator; when
 * its first two parts match fixed values, they build label text, hide the view or read a click
 * flag from the view data.
 */
package com.mbridge.msdk.dycreator.utils;

import android.text.TextUtils;
import android.view.View;

import com.mbridge.msdk.dycreator.baseview.inter.InterBase;
import com.unity3d.player.UnityPlayerActivity;

import java.lang.reflect.Method;

public class d {
    public static Object a(Object obj, String methodName) {
        try {
            try {
                // getMethod finds only public methods, inherited ones included, that take no
                // parameters. A missing one falls through to the bound-data lookup instead of
                // failing.
                Method method = obj.getClass().getMethod(methodName);
                if (method != null) {
                    return method.invoke(obj);
                }
                return null;
            } catch (NoSuchMethodException notFound) {
                // not on the object itself; try its bound data below
            }
            // An object that is not a_2 view data ends with null. A missing method or a null bound
            // data on view data is caught below and also gives null, as does a null obj.
            if (obj instanceof com.mbridge.msdk.dycreator.viewdata.base.a_2) {
                Method bindMethod = ((com.mbridge.msdk.dycreator.viewdata.base.a_2) obj).getBindData().getClass().getMethod(methodName, new Class[0]);
                if (bindMethod != null) {
                    return bindMethod.invoke(((com.mbridge.msdk.dycreator.viewdata.base.a_2) obj).getBindData(), new Object[0]);
                }
                return null;
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * When the pattern contains the marker, textFirst picks the order: text then number, or number then
     * text. Otherwise a fixed text-separator-number-suffix form is used.
     */
    public static String a(boolean textFirst, int number, String text, String pattern) {
        if (TextUtils.isEmpty(text)) {
            text = UnityPlayerActivity.adjustValue("");
        }
        if (!TextUtils.isEmpty(pattern) && pattern.contains(UnityPlayerActivity.adjustValue("1418"))) {
            // For example, with number 5 and text T: textFirst gives T, 5 and the encoded suffix;
            // otherwise it gives 5, an encoded separator, then T.
            return textFirst ? text + number + UnityPlayerActivity.adjustValue("1D") : number + UnityPlayerActivity.adjustValue("1D50") + text;
        }
        // This fallback form is used when the pattern is empty or lacks the marker, whatever
        // textFirst is.
        return text + UnityPlayerActivity.adjustValue("4E") + number + UnityPlayerActivity.adjustValue("1D");
    }

    /**
     * Hides the view only when z is true and the first two separator-split parts
     * both match. Parse errors leave the view unchanged.
     */
    public static void a(String str, View view, boolean z) {
        // The instanceof test already rules out null, so this requires an InterBase view and
        // non-empty text.
        if (view == null || !(view instanceof InterBase) || TextUtils.isEmpty(str)) {
            return;
        }
        try {
            String[] split = str.split(UnityPlayerActivity.adjustValue("320C"));
            // All conditions must hold: at least two parts, a first part starting with one encoded
            // value, a second part equal to another, and z true. Otherwise the visibility stays as
            // it was.
            if (split != null && split.length >= 2 && !TextUtils.isEmpty(split[0]) && split[0].startsWith(UnityPlayerActivity.adjustValue("18191E080C0D02")) && !TextUtils.isEmpty(split[1]) && split[1].equals(UnityPlayerActivity.adjustValue("1E111F040015")) && z) {
                view.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Defaults to true. That value is returned for a null or non-InterBase view, null view data,
     * an empty or non-matching action description, missing effect data, or any exception.
     */
    public static boolean a(View view, com.mbridge.msdk.dycreator.viewdata.base.a_2 viewData) {
        boolean clickScreen = true;
        if (view == null || !(view instanceof InterBase) || viewData == null) {
            return true;
        }
        try {
            String actionDes = ((InterBase) view).getActionDes();
            if (!TextUtils.isEmpty(actionDes)) {
                String[] split = actionDes.split(UnityPlayerActivity.adjustValue("320C"));
                // The first part only has to start with the encoded value, while the second must
                // equal its encoded value exactly.
                if (split != null && split.length >= 2 && !TextUtils.isEmpty(split[0]) && split[0].startsWith(UnityPlayerActivity.adjustValue("0D1C040205")) && !TextUtils.isEmpty(split[1]) && split[1].equals(UnityPlayerActivity.adjustValue("0F1C08020802")) && viewData.getEffectData() != null) {
                    clickScreen = viewData.getEffectData().isClickScreen();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return clickScreen;
    }
}
