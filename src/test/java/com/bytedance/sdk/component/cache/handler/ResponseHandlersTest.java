/*
 * Steps through the cache response handlers one at a time with Probe, a RequestTask that records
 * the handler it is told to run next. Listeners write to heard as "name:length-or-dash:fromCache"
 * for results and "name:code:message" for errors, so the order and target of each answer can be
 * compared as strings. The tests cover how the router chooses a route from RequestConfig, the
 * cache-only path from lookup to answer, and answers to requests parked in the pending map. Each
 * test gets a new StorageProvider over its own temporary directory with a 1 MiB size.
 */
package com.bytedance.sdk.component.cache.handler;

import static org.junit.Assert.*;

import com.bytedance.sdk.component.cache.RequestConfig;
import com.bytedance.sdk.component.cache.ResultListener;
import com.bytedance.sdk.component.cache.loader.core.StorageProvider;
import com.bytedance.sdk.component.cache.request.RequestTask;
import com.bytedance.sdk.component.cache.request.ResultBuilder;

import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResponseHandlersTest {

    /**
     * Shared by all probes, so its order is the order in which answers were delivered.
     */
    private final List<String> heard = new ArrayList<>();
    private StorageProvider storage;

    /** Records the step a handler names next. */
    class Probe extends RequestTask {
        /**
         * Holds the last handler passed to setResult; it is not reset, so a step that names none
         * leaves the previous value.
         */
        ResponseHandler next;

        Probe(String name, RequestConfig config) {
            // The key "key" matches the key the tests use for the store and the pending map.
            super("http://127.0.0.1:1/a", "key", config, new ResultListener() {
                @Override
                public void onResult(ResultBuilder result) {
                    Object data = result.getData();
                    // A null payload prints "-", so a miss shows as "a:-:true" and a 2-byte hit as
                    // "a:2:true".
                    heard.add(name + ":" + (data == null ? "-" : ((byte[]) data).length) + ":" + result.isFromCache());
                }

                @Override
                public void onError(int code, String message, Throwable error) {
                    heard.add(name + ":" + code + ":" + message);
                }
            }, storage);
        }

        @Override
        public void setResult(ResponseHandler step) {
            next = step;
            // Passing the step on to super keeps the task's own handling unchanged while recording
            // it.
            super.setResult(step);
        }

        /**
         * Runs one handler against this task and returns what it chose next, so a chain can be
         * checked link by link.
         */
        ResponseHandler after(ResponseHandler step) {
            step.process(this);
            return next;
        }
    }

    @Before
    public void setUp() throws Exception {
        storage = new StorageProvider(Files.createTempDirectory("handlers").toFile(), 1 << 20);
    }

    @Test
    public void cacheOnlyRequestIsAnsweredFromMemory() {
        RequestConfig config = new RequestConfig(true, false, true);
        // With nothing stored, the cache-only request is still answered, with null data marked as
        // from cache.
        new Probe("a", config).run();
        storage.getStore(config).store("key", new byte[] {7, 8});
        // After the store holds two bytes under "key", the same kind of request gets them from
        // memory.
        new Probe("a", config).run();
        assertEquals(List.of("a:-:true", "a:2:true"), heard);
    }

    @Test
    public void routesByConfigAndLookup() {
        RequestModeRouter router = new RequestModeRouter();
        // The router gives CacheOnlyRoute for (true, true, true), EmptyResult for (false, true,
        // false), and NetworkRoute for (true, false, false) and for a null config.
        assertTrue(new Probe("a", new RequestConfig(true, true, true)).after(router) instanceof CacheOnlyRoute);
        assertTrue(new Probe("a", new RequestConfig(false, true, false)).after(router) instanceof EmptyResult);
        assertTrue(new Probe("a", new RequestConfig(true, false, false)).after(router) instanceof NetworkRoute);
        assertTrue(new Probe("a", null).after(router) instanceof NetworkRoute);

        RequestConfig config = new RequestConfig(true, false, true);
        Probe probe = new Probe("a", config);
        // On a miss the chain runs cache-only, then lookup, then empty result, then the data
        // handler; the same empty result with (true, true, false) goes to the network instead.
        assertTrue(probe.after(new CacheOnlyRoute()) instanceof CacheLookupHandler);
        assertTrue(probe.after(new CacheLookupHandler()) instanceof EmptyResult);
        assertTrue(probe.after(new EmptyResult()) instanceof DataResponseHandler);
        assertTrue(new Probe("a", new RequestConfig(true, true, false)).after(new EmptyResult()) instanceof NetworkRoute);
        storage.getStore(config).store("key", new byte[] {1});
        // Once a byte is stored, the lookup leads to ByteArrayResult rather than EmptyResult.
        assertTrue(probe.after(new CacheLookupHandler()) instanceof ByteArrayResult);
    }

    @Test
    public void answersGoToEveryParkedRequestOrOnlyToTheCaller() {
        Probe a = new Probe("a", null);
        Probe b = new Probe("b", null);
        Probe c = new Probe("c", null);
        // The handler empties this list and removes the map entry, as checked below; a
        // copy-on-write list allows the list to change while its entries are read.
        List<RequestTask> parked = new CopyOnWriteArrayList<>(List.of(a, b));
        storage.<RequestTask>getPendingMap().put("key", parked);
        // Three bytes handed to c reach the parked a and b, but not c's own listener.
        c.after(new DataResponseHandler<byte[]>(new byte[3], null, true));
        assertEquals(List.of("a:3:true", "b:3:true"), heard);
        assertTrue(parked.isEmpty() && storage.getPendingMap().isEmpty());

        heard.clear();
        // With nothing parked, the error goes only to c's listener, and c records it.
        c.after(new ErrorResponseHandler(404, "gone", null));
        assertEquals(List.of("c:404:gone"), heard);
        assertEquals(404, c.getError().getCode());

        heard.clear();
        storage.<RequestTask>getPendingMap().put("key", new CopyOnWriteArrayList<>(List.of(a, b)));
        // With a and b parked, the error goes to them and not to c's listener, yet c still records
        // code 500.
        c.after(new ErrorResponseHandler(500, "down", null));
        assertEquals(List.of("a:500:down", "b:500:down"), heard);
        assertEquals(500, c.getError().getCode());
        assertTrue(storage.getPendingMap().isEmpty());
    }
}
