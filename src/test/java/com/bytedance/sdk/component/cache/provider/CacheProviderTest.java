package com.bytedance.sdk.component.cache.provider;

import static org.junit.Assert.*;

import android.content.ContentResolver;
import android.net.Uri;

import com.bytedance.sdk.component.cache.core.CacheResolver;
import com.bytedance.sdk.component.cache.core.FakeSqlite;
import com.bytedance.sdk.component.cache.core.TestConfig;
import com.bytedance.sdk.component.cache.core.model.impl.CacheItemImpl;
import com.bytedance.sdk.component.cache.core.storage.db.DbProviderInfo;
import com.bytedance.sdk.component.cache.core.storage.db.UriCodec;
import com.bytedance.sdk.openadsdk.multipro.HostProvider;
import com.bytedance.sdk.openadsdk.multipro.MultiProcessUris;
import com.bytedance.sdk.openadsdk.utils.ThreadPools;
import com.sun.net.httpserver.HttpServer;
import com.unity3d.player.UnityPlayerActivity;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = FakeSqlite.class)
public class CacheProviderTest {
    private static final String SEP = UnityPlayerActivity.adjustValue("41");

    // A URI whose path the host and handleUri split, under the stand-in, into provider name and action.
    private static Uri uri(String action, String query) {
        return Uri.parse(MultiProcessUris.BASE_URI + "/" + SEP + new CacheProvider().getName() + SEP
                + UnityPlayerActivity.adjustValue(action) + query);
    }

    @Test
    public void notificationsReachTheActionsThroughTheProvider() throws Exception {
        Robolectric.setupContentProvider(HostProvider.class, MultiProcessUris.AUTHORITY);
        TestConfig config = TestConfig.install();
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

        resolver.getType(uri("0F14210E09321304001A", ""));
        resolver.getType(uri("0F14210E0932130A02", ""));
        resolver.getType(uri("0000", ""));
        assertEquals(Arrays.asList("updated", "refresh"), config.notices);

        // An item crosses serialised and is stored by the installed item handler.
        CacheItemImpl item = new CacheItemImpl("it1", new JSONObject().put("k", 5), 1, 3, "m");
        resolver.getType(uri("0F14210E09250E16020F040E09", "?" + UnityPlayerActivity.adjustValue("0B06080F1A") + "=" + UriCodec.encode(item.serialize())));
        assertTrue(FakeSqlite.log.get(0).contains(UnityPlayerActivity.adjustValue("0714") + "=it1"));
        assertTrue(FakeSqlite.log.get(0).contains("value={\"k\":5}"));
        assertEquals(item.serialize(), CacheItemImpl.deserialize(item.serialize()).serialize());

        // A batch of track URLs is sent; the one that fails is kept in the track-URL store.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Under the stand-in the key separator is a digit pair, which the port must not hold.
        while (String.valueOf(server.getAddress().getPort()).contains(UnityPlayerActivity.adjustValue("42"))) {
            server.stop(0);
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        }
        List<String> paths = Collections.synchronizedList(new ArrayList<>());
        server.createContext("/", exchange -> {
            paths.add(exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/ok") ? 200 : 500, -1);
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            String keys = UriCodec.encode(UriCodec.encode(base + "/ok") + UnityPlayerActivity.adjustValue("42") + UriCodec.encode(base + "/bad"));
            FakeSqlite.log.clear();
            resolver.getType(uri("1A020C02052003300002", "?" + UnityPlayerActivity.adjustValue("0A1909") + "=t&"
                    + UnityPlayerActivity.adjustValue("1A020C0205") + "=" + keys + "&" + UnityPlayerActivity.adjustValue("1B020135171102") + "=4"));
        } finally {
            server.stop(0);
        }
        assertEquals(Arrays.asList("/ok", "/bad"), paths);
        String kept = FakeSqlite.log.stream().filter(s -> s.startsWith("insert")).findFirst().get();
        assertTrue(kept.contains("/bad") && kept.contains(UnityPlayerActivity.adjustValue("0B021F0E1C3E040A160B") + "=500"));
        CountDownLatch done = new CountDownLatch(1);
        ThreadPools.getBackgroundExecutor().execute(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // The sent one is removed once its upload is reported; the failed one waits for its retry.
        assertEquals(1, FakeSqlite.log.stream().filter(s -> s.startsWith("delete")).count());
        BlockingQueue<Runnable> retries = ((ScheduledThreadPoolExecutor) ThreadPools.getScheduler()).getQueue();
        assertEquals(1, retries.size());
        retries.clear();

        // A path with too few parts fails.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new CacheProvider().handleUri(Uri.parse("content://a/b")));
    }

    @Test
    public void notifyBuildsEachUriFromItsParts() {
        TestConfig.install();
        List<String> sent = new ArrayList<>();
        CacheProvider.instance = new CacheResolver(null) {
            @Override
            public void dispatch(Uri uri) {
                sent.add(uri.toString());
            }
        };
        String base = DbProviderInfo.authorityUri + UnityPlayerActivity.adjustValue("4111093E020E003A171815031541");
        CacheProvider.notifyUpdated();
        CacheProvider.notifyRefresh();
        CacheProvider.notifyFlag("tg", true);
        CacheProvider.notifyBatch("tg", Collections.emptyList(), true, 1, "e");
        CacheProvider.notifyBatch("tg", Collections.singletonList("k"), true, 1, "e");
        CacheProvider.notifyItem(null);
        assertEquals(Arrays.asList(base + UnityPlayerActivity.adjustValue("0F14210E09321304001A"),
                base + UnityPlayerActivity.adjustValue("0F14210E0932130A02"),
                base + UnityPlayerActivity.adjustValue("1A020C020520032313071C080551050E014F") + "tg" + UnityPlayerActivity.adjustValue("48041F08090602173D003903081A5C") + "true",
                base + UnityPlayerActivity.adjustValue("1A020C02052003300002") + UnityPlayerActivity.adjustValue("5114040553") + "tg"
                        + UnityPlayerActivity.adjustValue("48041F000D0A5A") + UriCodec.encode("k" + UnityPlayerActivity.adjustValue("42"))
                        + UnityPlayerActivity.adjustValue("48020811020004004F") + "true" + UnityPlayerActivity.adjustValue("48051F0D3A1817004F") + "1"
                        + UnityPlayerActivity.adjustValue("481109280A5C") + "e"), sent);
        CacheProvider.instance = null;
    }
}
