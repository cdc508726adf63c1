package com.avast.android.bytecompressor;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.LinkedList;
import java.util.List;

/**
 * Similar to ByteArrayOutputStream.  It expands a buffer as needed, and allows access to the underlying buffer.
 */
public class ByteBufferBackedOutputStream extends OutputStream {

    protected final int bufferSize;
    protected final List<ByteBuffer> buffers = new LinkedList<ByteBuffer>();
    protected ByteBuffer current;
    /**
     * Total bytes written across all buffers; toByteBuffer sizes the merged buffer from it.
     */
    protected int count = 0;

    /**
     * Construct new stream whose buffers hold the given number of bytes (at least 1024).
     *
     * @param bufferSize number of bytes to allocate per buffer
     */
    public ByteBufferBackedOutputStream(int bufferSize) {
        this.bufferSize = bufferSize;

        // Each buffer holds at least 1024 bytes, even when bufferSize is smaller.
        current = ByteBuffer.allocate(Math.max(1024, bufferSize));
    }

    /**
     * Thread unsafe!
     */
    protected void rotateBuffer() {
        ((Buffer) current).flip();
        // Stored flipped so it reads from 0 up to what was written; callers hold the stream lock.
        buffers.add(current);

        current = ByteBuffer.allocate(Math.max(1024, bufferSize));

    }

    public synchronized void write(int b) throws IOException {

        if (current.remaining() == 0) {
            rotateBuffer();
        }

        current.put((byte) b);
        count++;
    }


    public synchronized void write(byte[] b, int off, int len) throws IOException {

        while (len > 0) {
            if (current.remaining() == 0) {
                rotateBuffer();
            }

            // Fills the current buffer before rotating, e.g. 3000 bytes into 1024-byte buffers
            // land as 1024, 1024 and 952.
            int write = Math.min(current.remaining(), len);
            current.put(b, off, write);
            off += write;
            len -= write;
            count += write;
        }

    }

    public synchronized ByteBuffer toByteBuffer() {
        ((Buffer) current).flip();

        if (buffers.isEmpty()) {
            // With no rotation the current buffer itself is returned, not a copy.
            return current;
        } else {
            // count equals the bytes held by all flipped buffers, so bb is filled exactly.
            ByteBuffer bb = ByteBuffer.allocate(count);
            buffers.add(current);

            for (ByteBuffer b : buffers) {
                bb.put(b);
            }

            ((Buffer) bb).flip();
            return bb;
        }
    }
}
