/*
 * Process-wide request multiplexer. submitRequest posts requests into a BatchEventQueue, whose
 * listener moves each flushed batch onto requestQueue for BatchSenderThread workers, and those
 * workers share lock, the counters and the timer with this class. initialize must run before
 * getSingleton returns a mux; it builds the shared header request and takes the connection factory
 * from Config. The failure helpers turn requests that can't be sent into ErrorResponse completions
 * or schedule retries.
 */
package com.google.masf;

import com.google.common.Config;
import com.google.common.io.BaseHttpConnectionFactory;
import com.google.common.io.GoogleHttpConnection;
import com.google.common.io.HttpConnectionFactory;
import com.google.masf.protocol.ErrorResponse;
import com.google.masf.protocol.HeaderRequest;
import com.google.masf.protocol.Request;

import java.io.IOException;
import java.util.Timer;
import java.util.Vector;

/**
 * MobileServiceMux
 * 
 * Batches requests and sends them as multiplexed HTTP posts to a single URL.
 * 
 */
public class MobileServiceMux extends BaseHttpConnectionFactory {

  /**
   * Stays null until initialize runs; later initialize calls keep the first instance.
   */
  private static MobileServiceMux instance;
  Timer timer = new Timer("MobileServiceMux.Timer");
  private Vector listeners = new Vector();
  Vector requestQueue = new Vector();
  /**
   * Guards requestQueue, the worker counters and each worker's running and sending flags; workers
   * wait on it for new requests.
   */
  Object lock = new Object();
  private int requestIdCounter = 0;
  int bytesSent = 0;
  int bytesReceived = 0;
  int activeWorkers = 0;
  /**
   * Counts sends that SendTimeoutTask judged hung; at 3, new batches fail with 580.
   */
  int activeSends = 0;
  int idleWorkers = 0;
  boolean requireSecure = false;
  HeaderRequest headerRequest;
  private BatchEventQueue eventQueue;
  HttpConnectionFactory connectionFactory;
  String url;

  private MobileServiceMux(String url, String appName, String appId,
      String deviceId, String account) {
    headerRequest = new HeaderRequest(appName, appId, deviceId, account, "g");
    eventQueue = new BatchEventQueue(timer, new MobileServiceMux$BatchEventListener(this));
    connectionFactory = Config.getInstance()
        .getConnectionFactory();
    this.url = url;
  }

  final void notifyNetworkError(int errorKind) {
    MobileServiceMux$Listener[] l = getListeners();
    for (int i = 0; i < l.length; i++) {
      l[i].onNetworkError(errorKind);
    }
  }

  /**
   * Retries after the request's own timeout through the batching path, otherwise completes it with
   * an ErrorResponse carrying errorCode. An IOException from the listener becomes a
   * RuntimeException.
   */
  void retryOrFailRequest(Request request, int errorCode) {
    if (request.shouldRetry()) {
      submitRequest(request, request.getRetryTimeout(), true);
    } else {
      try {
        request.getListener().requestComplete(request,
            new ErrorResponse(request.getId(), errorCode));
      } catch (IOException ex) {
        throw new RuntimeException("IOException throw on ErrorResponse.");
      }
    }
  }

  /**
   * Completes every request with an error and no retry; listener IOExceptions are swallowed so the
   * remaining requests still get theirs.
   */
  static void failRequests(Object[] requests, int errorCode) {
    for (int i = 0; i < requests.length; i++) {
      Request r = (Request) requests[i];
      try {
        r.getListener().requestComplete(r,
            new ErrorResponse(r.getId(), errorCode));
      } catch (IOException ex) {
        // ignore
      }
    }
  }

  /**
   * Copies under the vector's lock, so callers loop over a snapshot while listeners may still be
   * added.
   */
  final MobileServiceMux$Listener[] getListeners() {
    synchronized (listeners) {
      MobileServiceMux$Listener[] l = new MobileServiceMux$Listener[listeners.size()];
      listeners.copyInto(l);
      return l;
    }
  }

  public void addListener(MobileServiceMux$Listener listener) {
    listeners.addElement(listener);
  }

  /**
   * Synchronized so that concurrent workers never get the same ID; the counter starts at 0.
   */
  final synchronized int nextRequestId() {
    return requestIdCounter++;
  }

  public static MobileServiceMux getSingleton() {
    return instance;
  }

  public static synchronized void initialize(String serverUrl, String appName,
      String appId, String deviceId, String accounts) {
    if (instance == null) {
      instance = new MobileServiceMux(serverUrl, appName, appId, deviceId,
          accounts);
    }
  }

  public GoogleHttpConnection createConnection(String url, boolean postOnly) {
    return new MultiplexedHttpConnection(url, postOnly);
  }

  /**
   * True only when the URL is https and requireSecure is set.
   */
  public boolean isEndToEndSecure() {
    if (isHttps())
      return requireSecure;

    return false;
  }

  public boolean isHttps() {
    return url.startsWith("https:/");
  }

  /**
   * Mode 1 when batching is allowed, 0 otherwise; mode 0 only queues the request until a later
   * post or flush dispatches it.
   */
  public void submitRequest(Request request, long delay, boolean allowBatch) {
    eventQueue.postEvent(request, delay,
        allowBatch ? 1 : 0);
  }

  public void submitRequest(Request request, boolean allowBatch) {
    eventQueue.postEvent(request,
        allowBatch ? 1 : 0);
  }

}
