/*
 * Provides static helpers that read a JAR to find a content id embedded in an entry name and to
 * check whether the JAR carries a verifiable signature. The signature methods first read every
 * entry through verifyEntries, because JarFile checks an entry's signature and exposes its code
 * signers only once its data has been read to the end. getCodeSigners and getSignerCertificate
 * then pick the first signer found.
 */
package com.amazon.jar.verify;

import com.unity3d.player.UnityPlayerActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.CodeSigner;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class JarVerifier
{
    private static final String CONTENT_ID_PREFIX = "com.amazon.content.id.";

    public static String extractContentId(String fileName) {
        if ((fileName == null) || (fileName.length() == 0)) {
            throw new IllegalArgumentException(UnityPlayerActivity.adjustValue("001100044E02060B1C01044D030B4109101E025002134E040A15061751"));
        }

        // The position found here is offset by the length of CONTENT_ID_PREFIX, which is 22
        // characters; with a match at index 5, the returned text starts at index 27.
        int indexOfContentId = fileName.indexOf(UnityPlayerActivity.adjustValue("0D1F004F0F0C061F1D005E0E0E0015020B064019094F"));
        if (indexOfContentId < 0) {
            return null;
        }
        else if(fileName.length() <= CONTENT_ID_PREFIX.length()) {
            return null;
        }
        else {
            return fileName.substring(indexOfContentId+CONTENT_ID_PREFIX.length());
        }
    }

    public static String getContentId(JarFile jar) {
        if (jar == null) {
            throw new IllegalArgumentException(UnityPlayerActivity.adjustValue("0F0006321C024708071D044D0F01154707174E1E180D0240"));
        }

        Enumeration<JarEntry> jarEntries = jar.entries();
        while (jarEntries.hasMoreElements()) {
            JarEntry entry = (JarEntry) jarEntries.nextElement();

            // Directories are skipped and an empty id is treated like no id, so the first regular
            // entry with a non-empty id wins, which depends on the JAR's entry order.
            if (entry.isDirectory()) continue;
            String currentContentId = extractContentId(entry.getName());

            if ((currentContentId != null) && (currentContentId.length() != 0)) {
                return currentContentId;
            }
        }

        return null;
    }

    public static boolean isFileSigned(File file)
            throws IOException {
        JarFile jarFile = null;
        try {
            jarFile = new JarFile(file);

            return isJarSigned(jarFile);
        } finally {
            if (jarFile != null) {
                jarFile.close();
            }
        }
    }

    public static boolean isJarSigned(JarFile jar) throws IOException {
        if (jar == null) {
            throw new IllegalArgumentException(UnityPlayerActivity.adjustValue("0F0006321C024708071D044D0F01154707174E1E180D0240"));
        }

        try {
            verifyEntries(jar);
        } catch (SecurityException e) {
            // A jar whose signatures do not verify is not considered signed.
            return false;
        }

        // A JAR with no entries, or one whose entries all lack code signers, counts as unsigned.
        return getCodeSigners(jar) != null;
    }

    public static byte[] getSignatureBytes(String file)
            throws IOException, JarVerificationException {
        if ((file == null) || (file.length() == 0)) {
            throw new IllegalArgumentException(UnityPlayerActivity.adjustValue("0F000627070D022B1303154D020F0F090A064E12084100140B095201024D040311131C53"));
        }

        JarFile jar = new JarFile(file);

        try
        {
            verifyEntries(jar);
        } catch (SecurityException e) {
            return null;
        }

        Certificate signerCertificate = getSignerCertificate(jar);
        if (signerCertificate == null) {
            return null;
        }
        // Only an X.509 certificate yields bytes, and they are its signature value, not the
        // encoded certificate; any other type gives null.
        return (signerCertificate instanceof X509Certificate) ? ((X509Certificate)signerCertificate).getSignature() : null;
    }

    private static Certificate getSignerCertificate(JarFile jar)
    {
        CodeSigner[] codeSigners = getCodeSigners(jar);
        if ((codeSigners != null) && (codeSigners.length > 0)) {
            // Only the first signer of the first signed entry is used, and its certificate path
            // lists the signer's own certificate first.
            List certificates = codeSigners[0].getSignerCertPath().getCertificates();
            if (!(certificates.isEmpty())) {
                return ((Certificate)certificates.get(0));
            }
        }

        return null;
    }

    private static CodeSigner[] getCodeSigners(JarFile jarFile) {
        CodeSigner[] codeSigners = null;
        Enumeration jarEntries = jarFile.entries();
        while (jarEntries.hasMoreElements()) {
            JarEntry entry = (JarEntry) jarEntries.nextElement();

            // Unsigned entries such as signature-block files return null here, so the loop
            // continues until some entry has signers.
            codeSigners = entry.getCodeSigners();
            if (codeSigners != null) break;
        }

        return codeSigners;
    }

    // Reading every entry to the end makes JarFile verify its signature.
    private static void verifyEntries(JarFile jar)
            throws IOException
    {
        Enumeration<JarEntry> jarEntries = jar.entries();
        // One 8 KB buffer is reused for every entry; its contents are discarded, since only
        // reading to the end matters.
        byte buffer[] = new byte[8192];
        while (jarEntries.hasMoreElements()) {
            InputStream is = null;
            JarEntry entry = (JarEntry)jarEntries.nextElement();
            try
            {
                is = jar.getInputStream(entry);
                while (is.read(buffer, 0, buffer.length) != -1);
            }
            catch (Exception e) {
                // Any failure while reading, including a SecurityException from a signature
                // mismatch, is rethrown wrapped in JarVerificationException.
                throw new JarVerificationException(e);
            } finally {
                if (is != null)
                    is.close();
            }
        }
    }
}
