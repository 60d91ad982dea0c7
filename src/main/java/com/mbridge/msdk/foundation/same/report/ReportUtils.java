/*
 * Hands report code the crash-reporting switches by reading the config that the SDK controller
 * singleton holds.
 */
package com.mbridge.msdk.foundation.same.report;

import com.mbridge.msdk.foundation.controller.SDKController;
import com.mbridge.msdk.foundation.tools.ReportConfig;

// Report helpers.
public class ReportUtils {
    public static ReportConfig getReportSettings() {
        return SDKController.getInstance().getConfig();
    }
}
