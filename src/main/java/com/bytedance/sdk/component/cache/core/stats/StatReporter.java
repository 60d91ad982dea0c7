/*
 * Static helpers that add counts to shared atomic counters; reportDeleted targets the counter for
 * one type, created at zero on first use.
 */
package com.bytedance.sdk.component.cache.core.stats;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Adds to the event log's counters.
 */
public class StatReporter {
    public static void report(AtomicLong counter, long count) {
        counter.getAndAdd(count);
    }

    public static void reportDeleted(int type, int count) {
        report(StatsCollector.ReportConfig.deletedItems(type), count);
    }
}
