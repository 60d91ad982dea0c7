/*
 * Checks which optional components are present, but only when a stored boolean setting (default
 * false) is on. detectModules first needs a class lookup and two Google Play services availability
 * calls on the SDK context to succeed. It then asks buildModuleIds for the numeric ids of the
 * candidate classes that can be built with that context. A non-empty result is stored in the
 * public static moduleIds, and moduleCheckDone records whether that happened.
 */
package com.mbridge.msdk.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.common.GoogleApiAvailability;
import com.mbridge.msdk.foundation.controller.SDKController;
import com.mbridge.msdk.foundation.tools.SDKLog;
import com.mbridge.msdk.foundation.tools.SettingsManager;
import com.unity3d.player.UnityPlayerActivity;

import java.util.ArrayList;

public class ModuleDetector {
    /**
     * Keeps the last non-empty id list; it stays unchanged when the check is disabled, throws, or
     * finds nothing.
     */
    public static String moduleIds = "";

    private static boolean moduleCheckDone = false;

    public static void detectModules() {
        String TAG = UnityPlayerActivity.adjustValue("2D02020F0B15220B042D1808020534130C1E");
        // The setting is read on every call, so turning it off simply skips detection.
        if (isModuleCheckEnabled()) {
            try {
                // Any Throwable from the lookup or the Play services calls stops detection before
                // buildModuleIds runs and clears moduleCheckDone.
                Class.forName(UnityPlayerActivity.adjustValue("0D1F004F090E08021E0B5E0C0F0A13080C1640170012400208081F011E4326010E0009172F00042018000E09130C1901081A18"));
                GoogleApiAvailability.getInstance().getApkVersion(SDKController.getInstance().getContext());
                GoogleApiAvailability.getInstance().verifyGooglePlayServicesIsAvailable(SDKController.getInstance().getContext(), 11925000);
            } catch (Throwable e) {
                SDKLog.b(TAG, e.getMessage());
                moduleCheckDone = false;
                return;
            }

            try {
                String temp = buildModuleIds();
                // If only candidates 1 and 3 construct, temp holds "1", the separator and "3"; an
                // empty result returns early and keeps the old moduleIds.
                moduleCheckDone = !TextUtils.isEmpty(temp);
                if (!moduleCheckDone) return;
                moduleIds = temp;
            } catch (Throwable e) {
                SDKLog.b(TAG, e.getMessage());
            }
        }

    }

    // Collects the ids of the candidate classes that can be instantiated with a Context.
    private static String buildModuleIds() {
        String TAG = UnityPlayerActivity.adjustValue("2D02020F0B15220B042D1808020534130C1E");
        // Each pair maps a fixed id to a class name, and ids are appended in list order.
        ArrayList<Pair<Integer, String>> collectInfo = new ArrayList<>();
        collectInfo.add(Pair.create(1, UnityPlayerActivity.adjustValue("01020A4F0D09150A1F0705004F0004134B1B0300014F24001104311C1F03041A31150A0407140813")));
        collectInfo.add(Pair.create(2, UnityPlayerActivity.adjustValue("01020A4F0D09150A1F0705004F0004134B1B0300014F2000130C040B331F0E0004133500010604050B13")));
        collectInfo.add(Pair.create(3, UnityPlayerActivity.adjustValue("0D1F004F090E08021E0B5E0C0F0A13080C1640170012400F02115C3E1C0C183D0415131B0D151E221C0E0900063E02021707050217")));
        collectInfo.add(Pair.create(4, UnityPlayerActivity.adjustValue("0D1F004F090E08021E0B5E0C0F0A13080C1640170012400F02115C291D1E220113022600011E08153E1308131B0A151F")));
        try {
            StringBuilder sb = new StringBuilder();
            ClassLoader loader = SDKController.getInstance().getContext().getClassLoader();
            for (Pair<Integer, String> pair : collectInfo) {
                try {
                    // A candidate counts only if it loads through the context's class loader, has
                    // a public constructor taking a Context, and builds without throwing; a
                    // failure is logged and skipped, so later candidates are still tried.
                    if (!TextUtils.isEmpty(loader.loadClass(pair.second).getConstructor(Context.class).newInstance(SDKController.getInstance().getContext()).getClass().getName())) {
                        // The separator goes only between ids, so the string never starts with
                        // one.
                        if (sb.length() > 0) {
                            sb.append(UnityPlayerActivity.adjustValue("42"));
                        }
                        sb.append(pair.first);
                    }
                } catch (Throwable e) {
                    SDKLog.b(TAG, e.getMessage());
                }
            }
            return sb.toString();
        } catch (Throwable e) {
            SDKLog.b(TAG, e.getMessage());
            return UnityPlayerActivity.adjustValue("");
        }
    }

    public static boolean isModuleCheckEnabled() {
        return SettingsManager.getInstance().getBoolean(UnityPlayerActivity.adjustValue("0D02020F0B1538001C182F0E090B020C"), false);
    }
}
