/*
 * Builds the framed header message from the device fields, the current cookie and a token. encode
 * returns the bytes, and both getInputStream and getStreamLength call it. The bytes are cached
 * once a non-zero cookie is available, so both calls then see identical bytes. The retry queries
 * throw RuntimeException rather than answering.
 */
package com.google.masf.protocol;

import com.google.masf.services.CookieService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class HeaderRequest extends Request {
    
    public HeaderRequest(String deviceId, String deviceIdType,
            String appVersion, String osVersion, String mobileId) {
        // Header request message type.
        setType(1);
        // Five comma-separated fields are joined, and the last is always en_US. For example,
        // deviceId d1 and type imei give a text starting "d1,imei,".
        headerText = deviceId + "," + deviceIdType + "," + appVersion + "," + osVersion + "," + "en_US";
        token = mobileId;
    }
    
    public void dispose() {
        // Intentionally blank.
    }
    
    private byte[] encode() throws IOException {
        // The cache is checked under the lock, but encoding runs outside it, so two threads may
        // both build bytes.
        synchronized(this) {
            if (cachedBytes != null) {
                return cachedBytes;
            }
        }
        long cookie = CookieService.getCookie();
        ByteArrayOutputStream baosBody = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(baosBody);

        // Body
        dos.writeUTF(headerText);
        dos.writeLong(cookie);
        dos.writeUTF(token);

        dos.close();
        baosBody.close();
        byte[] body = baosBody.toByteArray();

        // Prepend the header: protocol version, body length, message type.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(8);
        dos = new DataOutputStream(baos);

        // Two-byte version, four-byte body length and two-byte type make the 8-byte header sized
        // above. The length excludes these header bytes.
        dos.writeShort(1);
        dos.writeInt(body.length);
        dos.writeShort(getType());

        dos.close();
        baos.close();
        byte[] header = baos.toByteArray();

        // For a 40-byte body, b is 48 bytes, with the header at offsets 0 to 7 and the body from
        // 8.
        byte[] b = new byte[body.length + header.length];
        System.arraycopy(header, 0, b, 0, header.length);
        System.arraycopy(body, 0, b, header.length, body.length);
        
        synchronized(this) {
            if (cachedBytes == null) {
                // With a zero cookie nothing is cached, so a later call encodes again and picks up
                // whatever cookie CookieService then returns.
                if (cookie != 0) {
                    cachedBytes = b;
                }
            } else {
                // Return cachedBytes in case another thread cached in the meantime.
                return cachedBytes;
            }
        }
        return b;
    }
    
    public InputStream getInputStream() throws IOException {
        return new ByteArrayInputStream(encode());
    }

    public long getRetryTimeout() {
        throw new RuntimeException();
    }

    public int getStreamLength() throws IOException {
        return encode().length;
    }

    public boolean shouldRetry() {
        throw new RuntimeException();
    }
    
    private byte[] cachedBytes;
    
    private String headerText;
    
    private String token;
    
}
