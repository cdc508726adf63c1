/*
 * Abstract base for an outgoing request that carries a listener and a retry budget, with
 * subclasses supplying the serialized stream and its length. All accessors lock on the instance,
 * so the retry state can be read and changed from several threads.
 */
package com.google.masf.protocol;

import com.google.masf.InputStreamProvider;

import java.io.IOException;
import java.io.InputStream;

/**
 * A Request is a atomic unit for communication with a service.
 *
 */
public abstract class Request extends Block implements InputStreamProvider {

  protected Request$Listener listener;
  protected long retryTimeout = 2000L;
  protected int retryCount = 3;

  public Request() {
  }

  @Override
  public abstract void dispose();

  @Override
  public abstract InputStream getInputStream() throws IOException;
  @Override
  public abstract int getStreamLength() throws IOException;

  public synchronized Request$Listener getListener() {
    return listener;
  }

  /**
   * Returns the current timeout and then doubles it, so from the default, successive calls return
   * 2000, 4000, 8000.
   */
  public synchronized long getRetryTimeout() {
    long ret = retryTimeout;
    retryTimeout <<= 1;
    return ret;
  }

  public synchronized void setListener(Request$Listener newListener) {
    listener = newListener;
  }

  public synchronized void setRetryCount(int newRetryCount) {
    retryCount = newRetryCount;
  }

  /**
   * Post-decrement: with the default of 3 this returns true three times and then false, while the
   * counter keeps going negative.
   */
  public synchronized boolean shouldRetry() {
    return retryCount-- > 0;
  }
}
