/*
 * Base for responses whose body is read from a DelimitedInputStream. Subclasses read through the
 * protected field, and bufferAndDetach is forwarded to that stream.
 */
package com.google.masf.protocol;

import com.google.masf.DelimitedInputStream;

public abstract class DelimitedResponse extends Response {

    public DelimitedResponse(DelimitedInputStream dis) {
        delimitedInputStream = dis;
    }

    public void bufferAndDetach() {
        delimitedInputStream.bufferAndDetach();
    }

    protected DelimitedInputStream delimitedInputStream;

}
