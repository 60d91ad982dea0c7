/*
 * Robolectric tests that run a three-step chain of download, verify and unzip against a local HTTP
 * server serving two zips from memory. run builds an UpdatePackage from key, chan, 5 and a package
 * record holding 2, the body length and an MD5, feeds the URL and package into the chain and
 * returns its result. The success test runs twice and expects the channel folder's files to end up
 * in a folder inside the version directory, with no chan folder left. The failure test expects a
 * checksum error, download errors for a missing path and for an empty URL, and a plain
 * RuntimeException for a zip without the channel folder.
 */
package com.bykv.vk.openvk.preload.geckox.task.diff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import android.net.Uri;
import android.util.Pair;

import com.bykv.vk.openvk.preload.geckox.GeckoConfig;
import com.bykv.vk.openvk.preload.geckox.exception.ChecksumException;
import com.bykv.vk.openvk.preload.geckox.exception.DownloadException;
import com.bykv.vk.openvk.preload.geckox.model.UpdatePackage;
import com.bykv.vk.openvk.preload.geckox.net.Network;
import com.bykv.vk.openvk.preload.pipeline.Chain;
import com.sun.net.httpserver.HttpServer;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class DiffPackageDownloaderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private HttpServer server;
    private String base;
    /**
     * Each entry's data is its own name, so a file read back shows which entry it came from.
     */
    private final byte[] zip = zip("chan/index.html", "chan/js/a.js");
    private final byte[] otherZip = zip("other/index.html");

    private static byte[] zip(String... names) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ZipOutputStream out = new ZipOutputStream(bytes);
            for (String name : names) {
                out.putNextEntry(new ZipEntry(name));
                // For example, the entry chan/js/a.js holds the text chan/js/a.js.
                out.write(name.getBytes());
            }
            // close writes the zip's central directory, so it must come before the bytes are taken
            // or the array would not be a readable zip.
            out.close();
            return bytes.toByteArray();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build base.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // /p.zip and /other.zip serve their zips; any other path gets a 404.
            byte[] body = path.equals("/p.zip") ? zip : path.equals("/other.zip") ? otherZip : null;
            // A length of -1 tells HttpServer that the response has no body.
            exchange.sendResponseHeaders(body != null ? 200 : 404, body != null ? body.length : -1);
            if (body != null) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private static String md5(byte[] bytes) throws Exception {
        // Formats the digest as 32 lowercase hex digits, zero-padded, since BigInteger drops
        // leading zeros.
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
    }

    private Object run(String url, byte[] body, String md5) throws Throwable {
        // The MD5 passed in here is what the checksum failure case varies.
        UpdatePackage pkg = new UpdatePackage("key", "chan", 5, new UpdatePackage.Package(2, body.length, md5));
        // Steps are added in the order download, verify, unzip; only the downloader receives the
        // config and the root folder.
        return new Chain<Pair<Uri, UpdatePackage>>()
                .add(new DiffPackageDownloader(), new GeckoConfig(new Network()), folder.getRoot())
                .add(new DiffPackageVerifier())
                .add(new DiffPackageUnzipper())
                .proceed(new Pair<>(Uri.parse(url), pkg));
    }

    @Test
    public void downloadsVerifiesUnzipsAndMovesIntoPlace() throws Throwable {
        File versionDir = new File(folder.getRoot(), "key/chan/5" + UnityPlayerActivity.adjustValue("43AFBC4BF061083008D6"));
        File res = new File(versionDir, UnityPlayerActivity.adjustValue("1C151E"));
        // The second run replaces the folder the first one left.
        for (int i = 0; i < 2; i++) {
            Pair<File, UpdatePackage> result = (Pair<File, UpdatePackage>) run(base + "/p.zip", zip, md5(zip));
            assertEquals(new File(versionDir, UnityPlayerActivity.adjustValue("1C151E4F140817")), result.first);
            assertEquals("chan/js/a.js", new String(Files.readAllBytes(new File(res, "js/a.js").toPath())));
            assertEquals("chan/index.html", new String(Files.readAllBytes(new File(res, "index.html").toPath())));
            // The extracted chan folder must be gone once its contents have been moved.
            assertFalse(new File(versionDir, "chan").exists());
        }
    }

    @Test
    public void failuresRaiseTheirExceptions() throws Throwable {
        try {
            // The server sends zip, but the expected MD5 is that of otherZip, so verification must
            // fail.
            run(base + "/p.zip", zip, md5(otherZip));
            fail();
        } catch (ChecksumException expected) {
        }
        try {
            // No handler path matches, so the server answers 404.
            run(base + "/gone.zip", zip, md5(zip));
            fail();
        } catch (DownloadException expected) {
        }
        try {
            // An empty URL also ends as a DownloadException.
            run("", zip, md5(zip));
            fail();
        } catch (DownloadException expected) {
        }
        // A zip without the channel's folder leaves nothing to move into place.
        try {
            run(base + "/other.zip", otherZip, md5(otherZip));
            fail();
        } catch (RuntimeException expected) {
            // The exact class is checked, so a subclass of RuntimeException thrown here would fail
            // the test.
            assertEquals(RuntimeException.class, expected.getClass());
        }
    }
}
