/*
 * Reads the stored crash trace through the controller's context and sends it as a one-field crash
 * event. It then blanks the key so the same crash is not sent twice.
 */
package com.mbridge.msdk.foundation.same.report.crashreport;

import android.content.Context;
import android.text.TextUtils;

import com.mbridge.msdk.foundation.controller.SDKController;
import com.mbridge.msdk.foundation.same.report.metrics.MetricsManager;
import com.mbridge.msdk.foundation.tools.SharedPreferencesUtils;

import org.json.JSONObject;

// Sends the crash CrashHandler kept to the tracker, once.
public class CrashReportSender {
    public static void send() {
        try {
            Context context = SDKController.getInstance().getContext();
            // Without a context the read is skipped and crash stays null, which isEmpty treats
            // like an empty string, so nothing is sent.
            String crash = context == null ? null : (String) SharedPreferencesUtils.get(context, CrashHandler.KEY_CRASH, "");
            if (!TextUtils.isEmpty(crash)) {
                MetricsManager.getInstance().report(new JSONObject().put("crash", crash));
                // Blanking comes after the report, so a report that throws leaves the trace stored
                // for the next send.
                SharedPreferencesUtils.put(context, CrashHandler.KEY_CRASH, "");
            }
        } catch (Exception e) {
            // Reporting failures are ignored.
        }
    }
}
