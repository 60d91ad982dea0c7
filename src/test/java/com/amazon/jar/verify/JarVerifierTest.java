/*
 * JUnit tests for JarVerifier on three jars built in a temporary folder: an unsigned one with a
 * directory entry, an id entry and a text file; a copy signed with a freshly generated RSA key;
 * and a copy of the signed jar with the text file changed. getContentId and extractContentId are
 * checked against entry names, and isFileSigned and getSignatureBytes against each jar, including
 * the test certificate's signature bytes. Empty or null arguments are expected to raise
 * IllegalArgumentException.
 */
package com.amazon.jar.verify;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.unity3d.player.UnityPlayerActivity;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import jdk.security.jarsigner.JarSigner;

public class JarVerifierTest {
  /**
   * A class-level rule, so the jars made once in makeJars last for every test and are deleted
   * afterwards.
   */
  @ClassRule public static TemporaryFolder dir = new TemporaryFolder();
  private static File plain;
  private static File signed;
  private static X509Certificate cert;
  /**
   * A static constant, so the entry written and the expected id in the first test come from the
   * same string.
   */
  private static final String ID_ENTRY =
      UnityPlayerActivity.adjustValue("0D1F004F0F0C061F1D005E0E0E0015020B064019094F") + "abc123";

  @BeforeClass
  public static void makeJars() throws Exception {
    plain = dir.newFile("plain.jar");
    try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(plain))) {
      // putNextEntry closes the previous entry, so no closeEntry calls are needed.
      out.putNextEntry(new ZipEntry("assets/"));
      out.putNextEntry(new ZipEntry(ID_ENTRY));
      out.write("id".getBytes(StandardCharsets.UTF_8));
      out.putNextEntry(new ZipEntry("a.txt"));
      out.write("hello".getBytes(StandardCharsets.UTF_8));
    }
    File keys = new File(dir.getRoot(), "keys.p12");
    // keytool comes from the running JDK, so these tests need a full JDK, as does the jarsigner
    // API used below.
    String keytool = Paths.get(System.getProperty("java.home"), "bin", "keytool").toString();
    Process p = new ProcessBuilder(keytool, "-genkeypair", "-keystore", keys.getPath(),
        "-storetype", "PKCS12", "-storepass", "secret", "-alias", "k", "-keyalg", "RSA",
        "-keysize", "2048", "-dname", "CN=Test", "-validity", "2").inheritIO().start();
    // A non-zero exit means no key store was written, so the test stops here.
    assertEquals(0, p.waitFor());
    KeyStore store = KeyStore.getInstance("PKCS12");
    try (InputStream in = new FileInputStream(keys)) {
      store.load(in, "secret".toCharArray());
    }
    cert = (X509Certificate) store.getCertificate("k");
    // The signer takes the private key and a one-certificate path built from the self-signed
    // certificate keytool made.
    JarSigner signer = new JarSigner.Builder((PrivateKey) store.getKey("k", "secret".toCharArray()),
        java.security.cert.CertificateFactory.getInstance("X.509")
            .generateCertPath(java.util.List.of(cert))).build();
    signed = dir.newFile("signed.jar");
    try (ZipFile in = new ZipFile(plain); FileOutputStream out = new FileOutputStream(signed)) {
      // Signing reads the unsigned zip and writes a separate file, leaving plain unchanged for the
      // other checks.
      signer.sign(in, out);
    }
  }

  @Test
  public void contentIdComesFromTheEntryNames() throws Exception {
    try (JarFile jar = new JarFile(plain)) {
      assertEquals(ID_ENTRY.substring("com.amazon.content.id.".length()), JarVerifier.getContentId(jar));
    }
    // A name without the id prefix yields null, while an empty name is rejected with an exception.
    assertNull(JarVerifier.extractContentId("a.txt"));
    assertThrows(IllegalArgumentException.class, () -> JarVerifier.extractContentId(""));
    assertThrows(IllegalArgumentException.class, () -> JarVerifier.getContentId(null));
  }

  @Test
  public void signedUnsignedAndTamperedJars() throws Exception {
    assertTrue(JarVerifier.isFileSigned(signed));
    assertFalse(JarVerifier.isFileSigned(plain));
    // The expected bytes are the signing certificate's own signature, as
    // X509Certificate.getSignature returns them.
    assertArrayEquals(cert.getSignature(), JarVerifier.getSignatureBytes(signed.getPath()));
    assertNull(JarVerifier.getSignatureBytes(plain.getPath()));

    File tampered = dir.newFile("tampered.jar");
    // Copies every entry, manifest and signature files included, changing only a.txt, so the
    // recorded digest no longer matches its content.
    try (ZipFile in = new ZipFile(signed);
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(tampered))) {
      for (ZipEntry e : java.util.Collections.list(in.entries())) {
        out.putNextEntry(new ZipEntry(e.getName()));
        byte[] data = in.getInputStream(e).readAllBytes();
        out.write(e.getName().equals("a.txt") ? "HELLO".getBytes(StandardCharsets.UTF_8) : data);
      }
    }
    // Changed content makes the jar count as unsigned and leaves no signature bytes.
    assertFalse(JarVerifier.isFileSigned(tampered));
    assertNull(JarVerifier.getSignatureBytes(tampered.getPath()));
    assertThrows(IllegalArgumentException.class, () -> JarVerifier.getSignatureBytes(""));
  }
}
