/*
 * Runs a download through a Chain of FullPackageDownloader then FullPackageVerifier, against a
 * local HTTP server, and checks what comes out the far end. The downloader writes under the
 * temporary folder, the verifier compares the file with the MD5 given in the UpdatePackage, and
 * the chain returns a file and package pair. The server answers 200 with BODY only for PATH and
 * 404 for anything else, so each test picks success or failure through the URL and the checksum it
 * passes in. Every test gets its own server on a free port and its own folder.
 */
package com.bykv.vk.openvk.preload.geckox.task.full;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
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

import java.io.File;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.MessageDigest;

@RunWith(RobolectricTestRunner.class)
public class FullPackageDownloaderTest {
    /**
     * BODY is both what the server sends and the input for the expected checksum and length, so
     * the two always agree.
     */
    private static final byte[] BODY = "<html>page</html>".getBytes();
    /**
     * The server matches this path exactly, so URLs built in the tests must use the same
     * adjustValue segment.
     */
    private static final String PATH = "/pkg" + UnityPlayerActivity.adjustValue("41") + "page.html";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private HttpServer server;
    private String base;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port, and base is built afterwards from the port
        // actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().equals(PATH);
            // A length of -1 tells HttpServer there is no body, which is why nothing is written on
            // a 404.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? BODY.length : -1);
            if (found) {
                exchange.getResponseBody().write(BODY);
            }
            // Closing the exchange ends the response; until then the downloader would keep waiting
            // for more bytes.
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
        // BigInteger with signum 1 keeps the digest non-negative, and %032x puts back leading
        // zeros, so a digest starting with byte 0x0a prints as "0a…" and not "a…".
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
    }

    private Object run(String url, String md5) throws Throwable {
        // The key "key", channel "chan" and version 3 set here are what the first test expects to
        // find in the directory path.
        UpdatePackage pkg = new UpdatePackage("key", "chan", 3, new UpdatePackage.Package(9, BODY.length, md5));
        // Order matters: the verifier needs the file from the downloader, and proceed returns
        // whatever the last step hands on.
        return new Chain<Pair<Uri, UpdatePackage>>()
                .add(new FullPackageDownloader(), new GeckoConfig(new Network()), folder.getRoot())
                .add(new FullPackageVerifier())
                .proceed(new Pair<>(Uri.parse(url), pkg));
    }

    @Test
    public void downloadsVerifiesAndHandsOnTheFile() throws Throwable {
        Pair<File, UpdatePackage> result = (Pair<File, UpdatePackage>) run(base + PATH, md5(BODY));
        // The version directory is "3" with an adjustValue suffix, under key and channel.
        File versionDir = new File(folder.getRoot(), "key/chan/3" + UnityPlayerActivity.adjustValue("43AFBC4BF061083008D6"));
        // Only the parent of the downloaded file is compared, so the file name itself can change
        // without breaking the test.
        assertEquals(new File(versionDir, UnityPlayerActivity.adjustValue("1C151E")), result.first.getParentFile());
        assertArrayEquals(BODY, Files.readAllBytes(result.first.toPath()));
        assertEquals("chan", result.second.getChannel());
    }

    @Test
    public void failuresRaiseTheirExceptions() throws Throwable {
        try {
            // A checksum of different bytes must make the verifier throw ChecksumException; fail()
            // is reached only if nothing is thrown.
            run(base + PATH, md5("other".getBytes()));
            fail();
        } catch (ChecksumException expected) {
        }
        try {
            // This path gets a 404, which must arrive as a DownloadException wrapping a plain
            // IOException.
            run(base + "/gone" + UnityPlayerActivity.adjustValue("41") + "page.html", md5(BODY));
            fail();
        } catch (DownloadException expected) {
            assertEquals(java.io.IOException.class, expected.getCause().getClass());
        }
        try {
            // An empty URL must raise exactly RuntimeException, not a subclass, which the class
            // comparison enforces.
            run("", md5(BODY));
            fail();
        } catch (RuntimeException expected) {
            assertEquals(RuntimeException.class, expected.getClass());
        }
    }
}
