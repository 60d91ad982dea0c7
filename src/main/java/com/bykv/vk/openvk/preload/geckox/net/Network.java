/*
 * Fetches a URL with HttpURLConnection, checks the status, then copies the body into the caller's
 * stream in 8192-byte chunks.
 */
package com.bykv.vk.openvk.preload.geckox.net;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads over HttpURLConnection.
 */
public class Network {
    /**
     * Writes the body of url into out; any answer but 200 fails.
     */
    public void downloadFile(String url, long length, OutputStream out) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            int code = connection.getResponseCode();
            // Any status other than 200, 204 and 206 included, throws before the body is read.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("http code " + code + " for " + url);
            }
            InputStream in = connection.getInputStream();
            try {
                byte[] bytes = new byte[8192];
                int count;
                while ((count = in.read(bytes)) != -1) {
                    out.write(bytes, 0, count);
                }
                // The caller's stream is flushed but not closed; closing it is left to the caller.
                out.flush();
            } finally {
                in.close();
            }
        } finally {
            // Runs even when the status check throws, so the connection is released on every path.
            connection.disconnect();
        }
    }
}
