/*
 * Exposes the remaining bytes of a ByteBuffer as an InputStream, consuming them by advancing the
 * buffer's position; both read methods are synchronized on the stream.
 */
package com.avast.android.bytecompressor;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class ByteBufferBackedInputStream extends InputStream {

    private final ByteBuffer buffer;

    public ByteBufferBackedInputStream(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    public synchronized int read() throws IOException {
        if (!buffer.hasRemaining()) {
            return -1;
        }
        // Masking with 255 turns a signed byte into 0–255, so a stored -1 byte is not mistaken for
        // end of stream.
        return buffer.get() & 255;
    }

    public synchronized int read(byte[] bytes, int off, int len) throws IOException {
        int bytesRead = buffer.remaining();
        if (bytesRead == 0) {
            bytesRead = -1;
        } else {
            // Short reads are allowed: with 5 bytes left and len 10, 5 bytes are copied and 5 is
            // returned.
            bytesRead = Math.min(len, bytesRead);

            buffer.get(bytes, off, bytesRead);
        }
        return bytesRead;
    }

}
