/*
 * Classifies template info into an integer code from 0 to 3. The result is 0 for null input, an
 * empty type or subtype, or a type other than one fixed encoded string. Otherwise the subtype
 * picks 2, 3 or 1, and an unrecognized subtype gives 0.
 */
package com.bytedance.sdk.component.adexpress.dynamic.MY;

import android.text.TextUtils;

import com.bytedance.sdk.component.adexpress.dynamic.tV.Bc;
import com.unity3d.player.UnityPlayerActivity;

public class IlO {

    public static int IlO(Bc templateInfo) {
        if (templateInfo == null) {
            return 0;
        }

        String type = templateInfo.kBB();
        String subType = templateInfo.DM();

        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(subType)) {
            return 0;
        }

        // The empty check above guarantees type is non-null here, so calling equals on it cannot
        // throw.
        if (!type.equals(UnityPlayerActivity.adjustValue("0D0208001A081100"))) {
            return 0;
        }

        if (subType.equals(UnityPlayerActivity.adjustValue("1D180C0A0B"))) {
            return 2;
        } else if (subType.equals(UnityPlayerActivity.adjustValue("1A0704121A"))) {
            return 3;
        } else if (subType.equals(UnityPlayerActivity.adjustValue("1D1C04050B"))) {
            return 1;
        }

        return 0;
    }
}
