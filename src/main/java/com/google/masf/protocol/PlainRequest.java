/*
 * Request whose body is an encoded header of id, name, flags and payload length, followed by the
 * optional payload. The header is encoded lazily and kept in encodedHeader, so getBodyInputStream
 * and getBodyStreamLength agree on its bytes. getId is read at encoding time, so the id must be
 * set before the first body call. dispose drops the cached header, and the next call re-encodes it
 * with the current id.
 */
package com.google.masf.protocol;

import com.google.masf.SequenceInputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class PlainRequest extends SimpleRequest {

    public PlainRequest(String name, short flags) {
        this(name, flags, null);
    }

    public PlainRequest(String name, short flags, byte[] payload) {
        // Plain request message type.
        setType(256);
        this.name = name;
        this.flags = flags;
        this.payload = payload;
    }
    
    private void encodeHeader() throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dataOutput = new DataOutputStream(baos);
        // header is 2 bytes id, string name, short flags, int content-length
        dataOutput.writeShort(getId());
        dataOutput.writeUTF(name);
        // flags arrives as a short but is stored as an int. writeShort writes its low 16 bits, so
        // the value round-trips unchanged.
        dataOutput.writeShort(flags);
        if (payload != null) {
            // The length counts only the payload, and is zero when there is none.
            dataOutput.writeInt(payload.length);
        } else {
            dataOutput.writeInt(0);
        }
        dataOutput.close();
        baos.close();
        encodedHeader = baos.toByteArray();
    }

    public synchronized void dispose() {
        encodedHeader = null;
    }

    protected synchronized InputStream getBodyInputStream() throws IOException {
        if (encodedHeader == null) {
            encodeHeader();
        }
        if (payload == null) {
            return new ByteArrayInputStream(encodedHeader);
        } else {
            // The header bytes are read first, then the payload, as one continuous stream.
            return new SequenceInputStream(new ByteArrayInputStream(encodedHeader),
                    new ByteArrayInputStream(payload));
        }
    }

    protected synchronized int getBodyStreamLength() throws IOException {
        if (encodedHeader == null) {
            encodeHeader();
        }
        if (payload != null) {
            // For the name "abc", the header is 2 + (2 + 3) + 2 + 4 = 13 bytes. With a 10-byte
            // payload this returns 23.
            return encodedHeader.length + payload.length;
        } else {
            return encodedHeader.length;
        }
    }

    private String name;
    
    private int flags;
    
    private byte[] encodedHeader;
    
    private byte[] payload;

}
