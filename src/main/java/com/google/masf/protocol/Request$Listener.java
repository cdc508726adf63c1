/*
 * Callback pair for a request: one method receives its response, the other any exception raised
 * while handling it.
 */
package com.google.masf.protocol;

import java.io.IOException;

public interface Request$Listener {
    public boolean requestComplete(Request request, Response response) throws IOException;
    public void requestException(Request request, Exception e);
}
