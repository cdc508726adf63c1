/*
 * Abstract base for a received reply, exposing a status code; subclasses provide the body stream
 * and its length.
 */
package com.google.masf.protocol;

import com.google.masf.InputStreamProvider;

import java.io.IOException;
import java.io.InputStream;

public abstract class Response extends Block implements InputStreamProvider {

  /**
   * Package-private with no setter here, so only code in this package can assign it.
   */
  int statusCode;

  public synchronized int getStatusCode() {
    return statusCode;
  }

  @Override
  public abstract void dispose();
  @Override
  public abstract InputStream getInputStream() throws IOException;
  @Override
  public abstract int getStreamLength();
}
