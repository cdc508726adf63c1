/*
 * Holds one result delivered by another thread, passing it to an optional callback and then waking
 * every thread waiting on this object's monitor.
 */
package com.google.masf.services;

import com.google.masf.ServiceCallback;

public class AsyncResult {

  private Object result;
  private boolean resultReady;
  private ServiceCallback callback;

  public AsyncResult(ServiceCallback callback) {
    this.callback = callback;
  }

  public synchronized void setResult(Object newResult) {
    result = newResult;
    resultReady = true;
    if (callback != null) {
      callback.onRequestComplete(newResult);
    }
    notifyAll();
  }
}
