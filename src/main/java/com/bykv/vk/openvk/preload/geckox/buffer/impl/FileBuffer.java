/*
 * Keeps a buffer in one file opened for reading and writing. create makes the parent folders,
 * opens the file and sets its size; after that, reads and writes share one file pointer, which
 * position moves.
 */
package com.bykv.vk.openvk.preload.geckox.buffer.impl;

import com.bykv.vk.openvk.preload.geckox.buffer.Buffer;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * A buffer kept in a file.
 */
public class FileBuffer implements Buffer {
    private final File file;
    private final RandomAccessFile randomAccessFile;

    private FileBuffer(File file) throws IOException {
        this.file = file;
        this.randomAccessFile = new RandomAccessFile(file, "rw");
    }

    /**
     * Opens file (creating its missing parent folders) and sizes it to length bytes.
     */
    public static Buffer create(File file, long length) throws IOException {
        file.getParentFile().mkdirs();
        FileBuffer buffer = new FileBuffer(file);
        // Grows or cuts the file to length bytes up front, so a longer existing file is truncated;
        // for example, length 1000 on a 4000-byte file leaves 1000 bytes.
        buffer.randomAccessFile.setLength(length);
        return buffer;
    }

    @Override
    public void write(byte[] bytes, int offset, int count) throws IOException {
        randomAccessFile.write(bytes, offset, count);
    }

    @Override
    public int read(byte[] bytes, int offset, int count) throws IOException {
        return randomAccessFile.read(bytes, offset, count);
    }

    @Override
    public void position(long position) throws IOException {
        randomAccessFile.seek(position);
    }

    @Override
    public void flush() throws IOException {
        // Forces the written bytes out to the storage device, not just out of Java.
        randomAccessFile.getFD().sync();
    }

    @Override
    public void close() throws IOException {
        randomAccessFile.close();
    }

    @Override
    public File getFile() {
        return file;
    }
}
