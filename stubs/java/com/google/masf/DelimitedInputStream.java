// Stand-in for MASF's DelimitedInputStream (Google Mobile Application Services Framework, served by
// no registry; the rest of the com.google.masf copy is in src/main/java): the members this project
// calls.
package com.google.masf;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;

/**
 * The next length bytes of a shared stream, read as a stream of their own. The message is done
 * when all its bytes are read, when it is closed, or when it is buffered and detached; the reader
 * of the shared stream waits for that before reading the next message.
 */
public class DelimitedInputStream extends InputStream {

    private final InputStream in;
    private int remaining;
    private byte[] buffer;
    private int bufferPos;
    private boolean done;

    public DelimitedInputStream(InputStream in, int length) {
        this.in = in;
        this.remaining = length;
        this.done = length <= 0;
    }

    @Override
    public synchronized int read() throws IOException {
        byte[] one = new byte[1];
        return read(one, 0, 1) == -1 ? -1 : one[0] & 0xff;
    }

    @Override
    public synchronized int read(byte[] b, int off, int len) throws IOException {
        if (buffer != null) {
            if (bufferPos >= buffer.length) {
                return -1;
            }
            int n = Math.min(len, buffer.length - bufferPos);
            System.arraycopy(buffer, bufferPos, b, off, n);
            bufferPos += n;
            return n;
        }
        if (remaining <= 0 || done) {
            finish();
            return -1;
        }
        int n = in.read(b, off, Math.min(len, remaining));
        if (n == -1) {
            finish();
            return -1;
        }
        remaining -= n;
        if (remaining == 0) {
            finish();
        }
        return n;
    }

    @Override
    public synchronized int available() throws IOException {
        if (buffer != null) {
            return buffer.length - bufferPos;
        }
        return done ? 0 : Math.min(remaining, in.available());
    }

    /**
     * Skips what is left of the message; the shared stream stays open.
     */
    @Override
    public synchronized void close() throws IOException {
        if (buffer == null && !done) {
            while (remaining > 0) {
                long skipped = in.skip(remaining);
                if (skipped <= 0) {
                    break;
                }
                remaining -= (int) skipped;
            }
        }
        finish();
    }

    /**
     * Reads the rest of the message into memory, so the shared stream can go on to the next one.
     */
    public synchronized void bufferAndDetach() {
        if (buffer != null || done) {
            return;
        }
        byte[] rest = new byte[remaining];
        int n = 0;
        try {
            while (n < rest.length) {
                int r = in.read(rest, n, rest.length - n);
                if (r == -1) {
                    break;
                }
                n += r;
            }
        } catch (IOException e) {
            // what was read is kept; the message ends there
        }
        buffer = new byte[n];
        System.arraycopy(rest, 0, buffer, 0, n);
        remaining = 0;
        finish();
    }

    /**
     * Blocks until the message is done.
     */
    public synchronized void waitForCompletion() throws IOException {
        while (!done) {
            try {
                wait();
            } catch (InterruptedException e) {
                throw new InterruptedIOException("Interrupted while waiting for a message to be read");
            }
        }
    }

    private void finish() {
        done = true;
        notifyAll();
    }
}
