/*
 * Process-wide counters kept as static AtomicLongs inside ReportConfig. Callers fetch a counter
 * through its accessor and add to it, often via StatReporter, so updates from any thread need no
 * lock. Nothing here resets them.
 */
package com.bytedance.sdk.component.cache.core.stats;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Counters of the event log.
 */
public class StatsCollector {
    public static class ReportConfig {
        /**
         * Changed only together by recordDelay, so total over count is the mean; delays of 100 and
         * 300 give 400 over 2, a mean of 200.
         */
        private static final AtomicLong DELAY_TOTAL = new AtomicLong();
        private static final AtomicLong DELAY_COUNT = new AtomicLong();
        private static final AtomicLong SUCCESS_TIME = new AtomicLong();
        private static final AtomicLong SUCCESS_COUNT = new AtomicLong();
        private static final AtomicLong SUCCESS_ITEMS = new AtomicLong();
        private static final AtomicLong REPORTED_ITEMS = new AtomicLong();
        private static final AtomicLong FAILED_ITEMS = new AtomicLong();
        private static final AtomicLong RETRY_ITEMS = new AtomicLong();
        private static final AtomicLong BATCH_TIME = new AtomicLong();
        private static final AtomicLong BATCH_COUNT = new AtomicLong();
        private static final AtomicLong FLUSH_COUNT = new AtomicLong();
        private static final AtomicLong STORED_TOTAL = new AtomicLong();
        private static final AtomicLong FLUSHED_ITEMS = new AtomicLong();
        private static final AtomicLong PENDING_EVENTS = new AtomicLong();
        /**
         * One counter per deleted type; the concurrent map lets deletedItems add entries from
         * several threads.
         */
        private static final Map<Integer, AtomicLong> DELETED = new ConcurrentHashMap<>();

        /**
         * The two adds are separate atomic steps, so a reader between them can see the raised
         * total before the count.
         */
        public static void recordDelay(long delay) {
            DELAY_TOTAL.getAndAdd(delay);
            DELAY_COUNT.incrementAndGet();
        }

        public static AtomicLong successTime() { return SUCCESS_TIME; }
        public static AtomicLong successCount() { return SUCCESS_COUNT; }
        public static AtomicLong successItems() { return SUCCESS_ITEMS; }
        public static AtomicLong reportedItems() { return REPORTED_ITEMS; }
        public static AtomicLong failedItems() { return FAILED_ITEMS; }
        public static AtomicLong retryItems() { return RETRY_ITEMS; }
        public static AtomicLong batchTime() { return BATCH_TIME; }
        public static AtomicLong batchCount() { return BATCH_COUNT; }
        public static AtomicLong flushCount() { return FLUSH_COUNT; }
        public static AtomicLong storedTotal() { return STORED_TOTAL; }
        public static AtomicLong flushedItems() { return FLUSHED_ITEMS; }
        public static AtomicLong pendingEvents() { return PENDING_EVENTS; }

        public static AtomicLong deletedItems(int type) {
            // computeIfAbsent creates one counter per type, so threads racing on a new type all
            // add to the same AtomicLong.
            return DELETED.computeIfAbsent(type, t -> new AtomicLong());
        }

        public static int getStatType() {
            // Fixed at 0 whatever has been counted.
            return 0;
        }
    }
}
