/*
 * Six public entry points, a to f, all forward to one private loop. That loop parses each stored
 * report's data text as JSON and passes it to the metrics manager.
 */
package com.mbridge.msdk.foundation.same.report;

import com.mbridge.msdk.foundation.entity.m;
import com.mbridge.msdk.foundation.same.report.metrics.MetricsManager;
import com.mbridge.msdk.foundation.tools.SDKLog;

import org.json.JSONObject;

import java.util.List;

// Sends stored reports (one method per kind) through the metrics reporter.
public class o {
    public static void a(List<m> reports) {
        send(reports);
    }

    public static void b(List<m> reports) {
        send(reports);
    }

    public static void c(List<m> reports) {
        send(reports);
    }

    public static void d(List<m> reports) {
        send(reports);
    }

    public static void e(List<m> reports) {
        send(reports);
    }

    public static void f(List<m> reports) {
        send(reports);
    }

    private static void send(List<m> reports) {
        // A null list is ignored, and an empty one simply loops zero times.
        if (reports == null) {
            return;
        }
        for (m report : reports) {
            try {
                MetricsManager.getInstance().report(new JSONObject(report.getData()));
            } catch (Exception e) {
                SDKLog.b("ReportSender", e.getMessage());
            }
        }
    }
}
