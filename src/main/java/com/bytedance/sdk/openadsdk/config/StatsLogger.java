package com.bytedance.sdk.openadsdk.config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Request statistics per type (config requests, uploads), each kept in a StatsRecord.
 */
public class StatsLogger {
    public static final int TYPE_CONFIG = 1;
    public static final int TYPE_UPLOAD = 2;
    private static final Map<Integer, StatsRecord> RECORDS = new ConcurrentHashMap<>();

    private static StatsRecord record(int type) {
        return RECORDS.computeIfAbsent(type, StatsRecord::new);
    }

    public static void recordRequest(int type) {
        record(type).requestCount.incrementAndGet();
    }

    public static void recordResult(int type, boolean success) {
        StatsRecord record = record(type);
        (success ? record.successCount : record.failCount).incrementAndGet();
    }

    // An upload is one request with its cost; a failed one also counts its result code.
    public static void recordResult(int type, boolean success, int code, long costMs) {
        StatsRecord record = record(type);
        record.requestCount.incrementAndGet();
        record.totalCostMs.getAndAdd(costMs);
        recordResult(type, success);
        if (!success) {
            synchronized (record.codeCounts) {
                Integer count = record.codeCounts.get(code);
                record.codeCounts.put(code, count == null ? 1 : count + 1);
            }
        }
    }
}
