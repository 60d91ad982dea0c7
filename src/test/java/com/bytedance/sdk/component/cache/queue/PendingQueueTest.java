package com.bytedance.sdk.component.cache.queue;

import static org.junit.Assert.*;

import com.bytedance.sdk.component.cache.core.model.config.CacheConfig;
import com.bytedance.sdk.component.cache.core.model.impl.CacheItemImpl;
import com.unity3d.player.UnityPlayerActivity;

import java.util.LinkedList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PendingQueueTest {
    @Test
    public void namedQueueKeepsOrderUpToItsLimit() {
        PendingQueue queue = new PendingQueue(new CacheConfig(0, 2), new LinkedList<>());
        assertEquals(UnityPlayerActivity.adjustValue("210405041C"), queue.getName());
        assertTrue(queue.offer(new CacheItemImpl("a", new JSONObject())));
        assertTrue(queue.offer(new CacheItemImpl("b", new JSONObject())));
        assertFalse(queue.offer(new CacheItemImpl("c", new JSONObject())));
        assertEquals("a", queue.poll());
        assertEquals("b", queue.poll());
        assertNull(queue.poll());
    }
}
