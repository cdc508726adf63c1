/*
 * Wraps a NonMultipartResponse and reads the HTTP header block from the front of its decoded
 * stream. The constructor reads one unsigned byte giving the header count, then that many readUTF
 * key and value pairs, leaving the stream at the body. streamLength starts from the wrapped
 * response's length and is reduced by every byte consumed, so it reports the body bytes still to
 * read.
 */
package com.google.masf.protocol;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class HttpNonMultipartResponse extends Response {

    public HttpNonMultipartResponse(NonMultipartResponse nmr) throws IOException {
        response = nmr;
        streamLength = nmr.getStreamLength();
        inputStream = nmr.getInputStream();
        int i;
        DataInputStream dis = new DataInputStream(inputStream);
        // Masking makes the count 0 to 255. The count byte itself takes 1 from the length.
        headerCount = dis.readByte() & 0xff;
        --streamLength;
        if (headerCount > 0) {
            headerKeys = new String[headerCount];
            headerValues = new String[headerCount];
            for (i = 0; i < headerCount; ++i) {
                String s = dis.readUTF();
                headerKeys[i] = s;
                // Counts the modified UTF-8 bytes plus the 2-byte writeUTF prefix. For example,
                // "Host" reduces the length by 6.
                streamLength -= utfLength(s) + 2;
                s = dis.readUTF();
                headerValues[i] = s;
                streamLength -= utfLength(s) + 2;
            }
        }
    }

    /**
     * Matches the modified UTF-8 sizes that readUTF uses: chars 0x01 to 0x7f take one byte, the
     * zero char and chars up to 0x7ff take two, and others take three. For example, "é" counts 2
     * and "€" counts 3.
     */
    private static int utfLength(String s) {
        int len = 0;
        for (int j = 0; j < s.length(); ++j) {
            char c = s.charAt(j);
            if (c >= 0x0001 && c <= 0x007f) {
                len += 1;
            } else if (c <= 0x07ff) {
                len += 2;
            } else {
                len += 3;
            }
        }
        return len;
    }

    public void dispose() {
        response.dispose();
    }
    
    public String[] getHeaderKeys() {
        return headerKeys;
    }
    
    public String[] getHeaderValues() {
        return headerValues;
    }
    
    public InputStream getInputStream() {
        return inputStream;
    }
    
    public int getStreamLength() {
        return streamLength;
    }
    
    private InputStream inputStream;
    
    private Response response;
    
    private int streamLength;
    
    private int headerCount;
    
    private String[] headerKeys;
    
    private String[] headerValues;

}
