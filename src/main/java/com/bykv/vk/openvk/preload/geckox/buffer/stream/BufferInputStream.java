/*
 * Adapts a buffer to InputStream by passing each read straight through, so reads start at the
 * buffer's current position.
 */
package com.bykv.vk.openvk.preload.geckox.buffer.stream;

import com.bykv.vk.openvk.preload.geckox.buffer.Buffer;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a buffer from its position; closing the stream leaves the buffer open.
 */
public class BufferInputStream extends InputStream {
    private final Buffer buffer;

    public BufferInputStream(Buffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int read() throws IOException {
        byte[] one = new byte[1];
        // Masking with 0xFF keeps data bytes apart from the end of stream: byte -1 (0xFF) returns
        // 255, not -1.
        return read(one, 0, 1) == -1 ? -1 : one[0] & 0xFF;
    }

    @Override
    public int read(byte[] bytes, int offset, int count) throws IOException {
        return buffer.read(bytes, offset, count);
    }
}
