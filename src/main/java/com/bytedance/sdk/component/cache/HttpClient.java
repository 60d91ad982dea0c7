/*
 * Performs one request per call. It opens a connection to the request URL, applies the redirect
 * and cache flags, and reads the status. On 200 it buffers the body, then collects the headers,
 * wraps everything in a HeaderProvider and always disconnects before returning or throwing.
 */
package com.bytedance.sdk.component.cache;

import com.bytedance.sdk.component.cache.http.HttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs a GET over HttpURLConnection. The body is read only for status 200; an empty body is null.
 */
public class HttpClient {

    public HeaderProvider execute(HttpRequest request) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(request.getUrl()).openConnection();
        try {
            conn.setInstanceFollowRedirects(request.isFollowRedirects());
            conn.setUseCaches(request.isUseCaches());
            // This call connects and sends the request, so the two flags above have to be applied
            // before it.
            int code = conn.getResponseCode();
            byte[] body = null;
            if (code == HttpURLConnection.HTTP_OK) {
                InputStream in = conn.getInputStream();
                try {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                    // A 200 reply with zero bytes gives a null body, the same as a non-200 status,
                    // so callers cannot tell the two apart by body alone.
                    body = out.size() > 0 ? out.toByteArray() : null;
                } finally {
                    in.close();
                }
            }
            Map<String, String> headers = new HashMap<String, String>();
            // Only the first value of each header is kept, and the status line, which
            // HttpURLConnection lists under a null key, is skipped.
            for (Map.Entry<String, List<String>> e : conn.getHeaderFields().entrySet()) {
                if (e.getKey() != null && !e.getValue().isEmpty()) {
                    headers.put(e.getKey(), e.getValue().get(0));
                }
            }
            return new HeaderProvider(code, conn.getResponseMessage(), body, headers);
        } finally {
            // Sits in a finally block, so an IOException from reading still propagates, but only
            // after the connection is released.
            conn.disconnect();
        }
    }
}
