/*
 * Calls CacheProvider through a ContentResolver on HostProvider: each action is a getType call on
 * a URI built from the base URI, the provider name and an action, with data in the query. It
 * checks that notices reach the monitor in TestConfig, that a serialised item arrives intact and
 * is written to the database (seen in the FakeSqlite log), and that a batch of track URLs is sent
 * with the failed one inserted. Database calls go to FakeSqlite, set by the Config annotation.
 */
package com.bytedance.sdk.component.cache.provider;

import static com.unity3d.player.UnityPlayerActivity.adjustValue;
import static org.junit.Assert.*;

import android.content.ContentResolver;
import android.net.Uri;

import com.bytedance.sdk.component.cache.core.*;
import com.bytedance.sdk.component.cache.core.model.impl.CacheItemImpl;
import com.bytedance.sdk.component.cache.core.storage.db.*;
import com.bytedance.sdk.openadsdk.multipro.*;
import com.bytedance.sdk.openadsdk.utils.ThreadPools;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.*;
import java.util.concurrent.*;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = FakeSqlite.class)
public class CacheProviderTest {
    // As in MultiProcessProviderTest, the URI is split on the hidden separator.
    private static Uri uri(String action, String query) {
        // This separator joins the provider name and the action in the path.
        String sep = adjustValue("41");
        return Uri.parse(MultiProcessUris.BASE_URI + "/" + sep + new CacheProvider().getName() + sep + adjustValue(action) + query);
    }

    private static String base(HttpServer server) {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Test
    public void notificationsReachTheActionsThroughTheProvider() throws Exception {
        // The provider is registered before install so the resolver can reach it.
        Robolectric.setupContentProvider(HostProvider.class, MultiProcessUris.AUTHORITY);
        TestConfig config = TestConfig.install();
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // Two actions produce "updated" and "refresh"; the third adds nothing, since notices holds
        // exactly those two.
        resolver.getType(uri("0F14210E09321304001A", ""));
        resolver.getType(uri("0F14210E0932130A02", ""));
        resolver.getType(uri("0000", ""));
        assertEquals(Arrays.asList("updated", "refresh"), config.notices);

        // An item crosses serialised, escapes and all, and is stored by the installed item handler.
        String item = new CacheItemImpl("it1", new JSONObject().put("k", "a%2Fb%20c"), 1, 3, "m").serialize();
        // The serialised item is encoded with UriCodec so it can travel as one query value.
        resolver.getType(uri("0F14210E09250E16020F040E09", "?" + adjustValue("0B06080F1A") + "=" + UriCodec.encode(item)));
        // The first log line must hold the item id and its value with the %2F and %20 escapes
        // kept, not decoded.
        assertTrue(FakeSqlite.log.get(0).contains(adjustValue("0714") + "=it1") && FakeSqlite.log.get(0).contains("value={\"k\":\"a%2Fb%20c\"}"));

        // A batch of track URLs, escapes and the separator inside them, is sent; the failed one is kept.
        String sep = adjustValue("42"), ok = "/ok?r=a%26b&s=1", bad = "/bad?x=" + sep;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Each encoded key must not hold the separator (here its literal text).
        while ((UriCodec.encode(base(server) + ok) + UriCodec.encode(base(server) + bad)).contains(sep)) {
            server.stop(0);
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        }
        // The handler runs on the server's threads, so the list is synchronised.
        List<String> paths = Collections.synchronizedList(new ArrayList<>());
        server.createContext("/", exchange -> {
            String got = exchange.getRequestURI().getPath() + "?" + exchange.getRequestURI().getRawQuery();
            paths.add(got);
            // Only the ok path gets 200; anything else, including bad, gets 500.
            exchange.sendResponseHeaders(got.equals(ok) ? 200 : 500, -1);
            exchange.close();
        });
        server.start();
        try {
            // Each URL is encoded, the two are joined with the separator, and the whole is encoded
            // again, so the separator inside bad is escaped and does not split the batch.
            String keys = UriCodec.encode(UriCodec.encode(base(server) + ok) + sep + UriCodec.encode(base(server) + bad));
            // Clearing the log first leaves only the statements from the batch for the check
            // below.
            FakeSqlite.log.clear();
            resolver.getType(uri("1A020C02052003300002", "?" + adjustValue("1A020C0205") + "=" + keys));
        } finally {
            server.stop(0);
        }
        // Both URLs were sent in order with their raw queries intact, the %26 included.
        assertEquals(Arrays.asList(ok, bad), paths);
        // The failed URL is inserted with its 500 status.
        assertTrue(FakeSqlite.log.stream().anyMatch(s -> s.startsWith("insert") && s.contains(bad) && s.contains("=500")));
        // Waiting on the background executor and then clearing the scheduler's queue keeps delayed
        // work from running into later tests.
        TestConfig.idle();
        ((ScheduledThreadPoolExecutor) ThreadPools.getScheduler()).getQueue().clear();
    }
}
