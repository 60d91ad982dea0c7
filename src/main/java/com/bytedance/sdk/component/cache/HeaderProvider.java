/*
 * Read-only value that HttpClient.execute builds once per response; all four fields are final and
 * set only by the constructor.
 */
package com.bytedance.sdk.component.cache;

import java.util.Map;

/**
 * An HTTP response: status code and message, body and headers.
 */
public class HeaderProvider {

    private final int code;
    private final String message;
    /**
     * Typed as Object, but HttpClient passes a byte array, or null when the status was not 200 or
     * the body was empty.
     */
    private final Object body;
    private final Map<String, String> headers;

    public HeaderProvider(int code, String message, Object body, Map<String, String> headers) {
        this.code = code;
        this.message = message;
        this.body = body;
        this.headers = headers;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Object getBody() {
        return body;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }
}
