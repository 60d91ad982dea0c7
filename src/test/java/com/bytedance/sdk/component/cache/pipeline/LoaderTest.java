/*
 * Runs RequestTask end to end against a local server that holds every request until the release
 * latch opens. This lets a second request for the same URL start while the first is still waiting.
 * The tests check that one fetch answers both listeners, that the bytes go into the memory store
 * and the disk store, that later requests are served from cache, that a new provider reads the
 * disk and fills memory again, and that errors reach every waiting listener. JUnit builds a new
 * instance for each test, so each test gets fresh latches and a fresh hit count.
 */
package com.bytedance.sdk.component.cache.pipeline;

import static org.junit.Assert.*;

import com.bytedance.sdk.component.cache.RequestConfig;
import com.bytedance.sdk.component.cache.ResultListener;
import com.bytedance.sdk.component.cache.loader.core.StorageProvider;
import com.bytedance.sdk.component.cache.request.RequestTask;
import com.bytedance.sdk.component.cache.request.ResultBuilder;
import com.bytedance.sdk.component.utils.KeyUtils;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoaderTest {

    /**
     * Keeps each result and each error code so tests can count answers per listener.
     */
    static class Answers implements ResultListener {
        final List<ResultBuilder> results = new ArrayList<>();
        final List<Integer> errors = new ArrayList<>();

        @Override
        public void onResult(ResultBuilder result) {
            results.add(result);
        }

        @Override
        public void onError(int code, String message, Throwable error) {
            errors.add(code);
        }
    }

    /**
     * Every request in these tests uses this same config.
     */
    private final RequestConfig config = new RequestConfig(true, true, false);
    /**
     * Counts requests that reached the server; a count of 1 shows the duplicate was not fetched
     * again.
     */
    private final AtomicInteger hits = new AtomicInteger();
    /**
     * arrived opens when the first request reaches the server; release lets the server answer.
     */
    private final CountDownLatch arrived = new CountDownLatch(1);
    private final CountDownLatch release = new CountDownLatch(1);
    private HttpServer server;
    private StorageProvider storage;
    private File dir;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            hits.incrementAndGet();
            arrived.countDown();
            try {
                // The 5-second limit keeps a test that never releases from hanging; once release
                // has opened, later requests pass straight through.
                release.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            String path = exchange.getRequestURI().getPath();
            // Only /img has a body of three bytes, /fail answers 500, and any other path answers
            // 200 with no body.
            byte[] body = path.equals("/img") ? new byte[] {1, 2, 3} : new byte[0];
            // -1 means no body, so an empty path sends headers only.
            exchange.sendResponseHeaders(path.equals("/fail") ? 500 : 200, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        dir = Files.createTempDirectory("loader").toFile();
        storage = new StorageProvider(dir, 1 << 20);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** Runs a first request on its own thread and a duplicate while the server still holds the first. */
    private Answers[] firstAndDuplicate(String path) throws Exception {
        Answers first = new Answers();
        Answers second = new Answers();
        Thread thread = new Thread(new RequestTask(url(path), "", config, first, storage));
        thread.start();
        // The duplicate is sent only after the first request is held by the server, so the two
        // always overlap.
        assertTrue(arrived.await(5, TimeUnit.SECONDS));
        // The duplicate runs on the test thread and returns at once without an answer, which the
        // next line checks before releasing the server.
        new RequestTask(url(path), "", config, second, storage).run();
        assertTrue(first.results.isEmpty() && second.results.isEmpty() && second.errors.isEmpty());
        release.countDown();
        // The join is limited to 5000 ms so a stuck loader fails the assertions rather than
        // hanging.
        thread.join(5000);
        return new Answers[] {first, second};
    }

    @Test
    public void fetchesOnceAnswersTheWaitingDuplicateThenServesFromCache() throws Exception {
        Answers[] answers = firstAndDuplicate("/img");
        // The store key is derived from the URL, so the same URL always leads to the same entries.
        String key = KeyUtils.generateKey(url("/img"));
        for (Answers a : answers) {
            assertEquals(1, a.results.size());
            assertArrayEquals(new byte[] {1, 2, 3}, (byte[]) a.results.get(0).getData());
            // Both answers came from the network, so neither is marked as from cache, the
            // duplicate included.
            assertFalse(a.results.get(0).isFromCache());
        }
        assertEquals(1, hits.get());
        assertTrue(storage.getPendingMap().isEmpty());
        assertArrayEquals(new byte[] {1, 2, 3}, storage.getStore(config).load(key));
        // Waiting for an empty task on the storage executor lets the disk write queued earlier run
        // before the disk is read.
        storage.getExecutor().submit(() -> { }).get();
        assertArrayEquals(new byte[] {1, 2, 3}, storage.openStore(config).lookup(key));

        Answers third = new Answers();
        new RequestTask(url("/img"), "", config, third, storage).run();
        // The third request is answered from cache, and the hit count stays at 1.
        assertTrue(third.results.get(0).isFromCache());
        assertEquals(1, hits.get());

        // A fresh memory cache finds the bytes on disk and writes them back to memory.
        server.stop(0);
        // With the server stopped, only the disk can supply the bytes to this new provider.
        StorageProvider next = new StorageProvider(dir, 1 << 20);
        Answers fourth = new Answers();
        new RequestTask(url("/img"), "", config, fourth, next).run();
        assertArrayEquals(new byte[] {1, 2, 3}, (byte[]) fourth.results.get(0).getData());
        // After the disk read, the new provider's memory store holds the bytes too.
        assertArrayEquals(new byte[] {1, 2, 3}, next.getStore(config).load(key));
    }

    @Test
    public void failingServerReachesEveryWaitingListener() throws Exception {
        for (Answers a : firstAndDuplicate("/fail")) {
            // Each listener gets code 500 once and no result.
            assertEquals(List.of(500), a.errors);
            assertTrue(a.results.isEmpty());
        }
        assertTrue(storage.getPendingMap().isEmpty());
    }

    @Test
    public void emptyBodyAndUnreachableServerAreErrors() throws Exception {
        for (Answers a : firstAndDuplicate("/empty")) {
            // A 200 with an empty body is reported as an error carrying code 200.
            assertEquals(List.of(200), a.errors);
        }
        server.stop(0);
        Answers refused = new Answers();
        new RequestTask(url("/img"), "", config, refused, storage).run();
        // A refused connection is reported as code 1004.
        assertEquals(List.of(1004), refused.errors);
        // The empty response was not stored under its key.
        assertNull(storage.getStore(config).load(KeyUtils.generateKey(url("/empty"))));
    }
}
