/*
 * Parses a response's fixed fields as soon as it is built. It reads an unsigned short id, an
 * unsigned short status, a comma-separated encoding chain and an int payload length. The rest of
 * the delimited stream is the payload, and getInputStream wraps it to undo each listed encoding.
 * An IOException during parsing escapes unchecked through sneakyThrow.
 */
package com.google.masf.protocol;

import com.google.masf.DelimitedInputStream;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

public class NonMultipartResponse extends DelimitedResponse {

    public NonMultipartResponse(DelimitedInputStream dis) {
        super(dis);
        // Response message type.
        setType(33024);
        DataInputStream dataInput = new DataInputStream(dis);
        try {
            setId(dataInput.readUnsignedShort());
            statusCode = dataInput.readUnsignedShort();
            // Headers
            encodingChain = dataInput.readUTF();
            payloadLength = dataInput.readInt();
        } catch (IOException ex) {
            // Rethrown unchecked; the constructor does not declare IOException.
            throw sneakyThrow(ex);
        }
    }

    public void dispose() {
        // Intentionally blank.
    }
    
    public InputStream getInputStream() throws IOException {
        InputStream inputStream = delimitedInputStream;
        if (encodingChain != null) {
            // Encodings are undone from the last one in the chain to the first.
            int segmentEnd = encodingChain.length();
            while (segmentEnd > 0) {
                --segmentEnd;
                // Trace for the chain "g,n": segmentEnd 3 becomes 2, the comma is found at 1, and
                // "n" is a no-op. Then segmentEnd 1 becomes 0, no comma gives -1, and "g" adds the
                // gzip wrapper. segmentEnd is now -1 and the loop ends. An empty chain returns the
                // raw stream.
                int segmentBegin = encodingChain.lastIndexOf(',', segmentEnd);
                String encoding = encodingChain.substring(segmentBegin + 1, segmentEnd + 1);
                if (encoding.equals("g")) {
                    inputStream = new GZIPInputStream(inputStream);
                } else if (encoding.equals("n")) {
                    // No-op.
                } else {
                    throw new IllegalArgumentException("unrecognised encoding: " + encoding);
                }
                segmentEnd = segmentBegin;
            }
        }
        return inputStream;
    }
    
    public int getStreamLength() {
        return payloadLength;
    }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler accepts throwing a
     * checked exception. Because the cast is erased, the original IOException propagates, and the
     * caller's throw is never reached.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    protected String encodingChain;

    protected int payloadLength;

}
