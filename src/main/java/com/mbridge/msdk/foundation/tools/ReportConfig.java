/*
 * Two read-only switches that start true; the class has no setter, so they stay true.
 */
package com.mbridge.msdk.foundation.tools;

// Which crash reporting steps the SDK runs.
public class ReportConfig {
    private boolean crashHandlerEnabled = true;
    private boolean crashReportSendEnabled = true;

    public boolean isCrashHandlerEnabled() {
        return crashHandlerEnabled;
    }

    public boolean isCrashReportSendEnabled() {
        return crashReportSendEnabled;
    }
}
