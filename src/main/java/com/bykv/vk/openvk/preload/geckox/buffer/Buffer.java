package com.bykv.vk.openvk.preload.geckox.buffer;

import java.io.File;
import java.io.IOException;

/**
 * Bytes read and written at a position that moves with each read and write.
 */
public interface Buffer {
    void write(byte[] bytes, int offset, int count) throws IOException;

    /**
     * Returns the number of bytes read, or -1 at the end.
     */
    int read(byte[] bytes, int offset, int count) throws IOException;

    void position(long position) throws IOException;

    void flush() throws IOException;

    void close() throws IOException;

    File getFile();
}
