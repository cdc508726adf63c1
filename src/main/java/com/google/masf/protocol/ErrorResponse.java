/*
 * Body-less response with only a message id and status code. Its stream is null and its length is
 * zero, and dispose holds nothing.
 */
package com.google.masf.protocol;

import java.io.InputStream;

public class ErrorResponse extends Response {

    public ErrorResponse(int msgId, int statusCode) {
        // Response message type.
        setType(33024);
        setId(msgId);
        this.statusCode = statusCode;
    }

    public void dispose() {
        
    }

    public InputStream getInputStream() {
        return null;
    }

    public int getStreamLength() {
        return 0;
    }

}
