/*
 * Checks that a PendingQueue built from a CacheConfig and an empty LinkedList reports its name,
 * accepts offers only while under its limit, and returns items from poll in the order they were
 * offered.
 */
package com.bytedance.sdk.component.cache.queue;

import static com.unity3d.player.UnityPlayerActivity.adjustValue;
import static org.junit.Assert.*;

import com.bytedance.sdk.component.cache.core.model.config.CacheConfig;
import com.bytedance.sdk.component.cache.core.model.impl.CacheItemImpl;

import java.util.LinkedList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PendingQueueTest {
    @Test
    public void namedQueueKeepsOrderUpToItsLimit() {
        // The second CacheConfig argument, 2, works as the capacity here, so the third of three
        // offers is expected to be refused.
        PendingQueue queue = new PendingQueue(new CacheConfig(0, 2), new LinkedList<>());
        assertEquals(adjustValue("210405041C"), queue.getName());
        for (String id : new String[]{"a", "b", "c"}) {
            // The expected offer result is true for a and b and false for c, the one past the
            // limit.
            assertEquals(!id.equals("c"), queue.offer(new CacheItemImpl(id, null)));
        }
        assertEquals("a", queue.poll());
        assertEquals("b", queue.poll());
        // Once both accepted items are taken, poll gives null rather than throwing.
        assertNull(queue.poll());
    }
}
