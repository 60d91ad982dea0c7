package com.bytedance.sdk.component.cache.handler;

import com.bytedance.sdk.component.cache.HeaderProvider;
import com.bytedance.sdk.component.cache.request.RequestTask;

/**
 * Loaded bytes: handed to every waiting request, marked as from a cache unless the network gave them.
 */
public class ByteArrayResult extends ResponseHandler {

    private final byte[] data;
    private final HeaderProvider headers;

    public ByteArrayResult(byte[] data, HeaderProvider headers) {
        this.data = data;
        this.headers = headers;
    }

    @Override
    public void process(RequestTask task) {
        task.setResult(new DataResponseHandler<byte[]>(data, headers, task.isFetching()));
    }
}
