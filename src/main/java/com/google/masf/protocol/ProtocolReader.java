package com.google.masf.protocol;

import com.google.masf.DelimitedInputStream;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Reads framed messages after a version-1 preamble. Only one response body may be outstanding at a
 * time.
 */
public class ProtocolReader {

    public ProtocolReader(DataInputStream dis) throws IOException {
        this.dis = dis;
        // The version is read once per stream, not per message.
        int protocolVersion = this.dis.readUnsignedShort();
        if (protocolVersion != 1) {
            throw new IOException("Unrecognised protocol version");
        }
    }
    
    /**
     * Waits for the current response body to be consumed, then closes
     * the underlying stream.
     */
    public void close() throws IOException {
        if (currentDelimited != null) {
            // Wait for current response to complete before closing stream.
            currentDelimited.waitForCompletion();
            currentDelimited = null;
        }
        dis.close();
        dis = null;
    }
    
    public DelimitedResponse readResponse() throws
            IOException {
        NonMultipartResponse response = null;
        if (currentDelimited != null) {
            // Wait for current response to complete before starting another.
            currentDelimited.waitForCompletion();
            currentDelimited = null;
        }
        // Read message header.
        int bodyLength = dis.readInt();
        int type = dis.readUnsignedShort();
        // Response message type.
        if (type == 33024) {
            // The delimited stream limits reads to bodyLength, so the next readResponse starts at
            // the next header.
            currentDelimited = new DelimitedInputStream(dis,
                    bodyLength);
            response = new NonMultipartResponse(currentDelimited);
        } else {
            // Skip body without processing.
            dis.skipBytes(bodyLength);
        }
        // Null for any message type other than 33024.
        return response;
    }
    
    private DataInputStream dis;
    
    private DelimitedInputStream currentDelimited;

}
