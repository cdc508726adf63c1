/*
 * Runs a single HTTP exchange behind the GoogleHttpConnection interface. It sends an HttpRequest
 * through the MobileServiceMux singleton, then blocks until the mux answers through the
 * Request$Listener callbacks. Bytes written to openDataOutputStream are buffered and attached as
 * the payload only when the request is first submitted. That submission happens lazily, on the
 * first call to getLength, getResponseCode or openDataInputStream. The flags requestSent,
 * responseReceived and closed are guarded by lock. requestComplete, requestException and close set
 * them and notify waiters blocked in awaitResponse.
 */
package com.google.masf;

import com.google.common.io.GoogleHttpConnection;
import com.google.masf.protocol.HttpNonMultipartResponse;
import com.google.masf.protocol.HttpRequest;
import com.google.masf.protocol.NonMultipartResponse;
import com.google.masf.protocol.Request;
import com.google.masf.protocol.Request$Listener;
import com.google.masf.protocol.Response;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class MultiplexedHttpConnection implements GoogleHttpConnection, Request$Listener {

    public MultiplexedHttpConnection(String url, boolean isPost) {
      request = new HttpRequest(url, 1);
      request.setListener(this);
      if (isPost) {
        request.setMethod("POST");
        // POST requests get a retry count of zero, while GET keeps whatever retry count
        // HttpRequest starts with.
        request.setRetryCount(0);
      } else {
        request.setMethod("GET");
      }
    }

    // Private methods

    private void awaitResponse() throws
        MultiplexedHttpConnection$NotEndToEndSecureException {
      synchronized(lock) {
        // The request is submitted at most once: requestSent stops resubmission, and closed stops
        // sending after close. Output written after this point is not sent, because the payload is
        // copied here.
        if (!requestSent && !closed) {
          // If we have a staged payload, now is the time to set it on the request.
          if (outputBuffer != null) {
            request.setPayload(outputBuffer.toByteArray());
          }
          MobileServiceMux.getSingleton().submitRequest(request, true);
          requestSent = true;
        }
        // Only a listener callback or close ends this wait. Interrupts are swallowed, so the
        // caller keeps blocking until one of those sets a flag.
        while (!responseReceived && !closed) {
          try {
            lock.wait();
          } catch (InterruptedException ex) {
            // Ignore. Await response again.
          }
        }
      }
      if (responseReceived && responseCode == -1) {
        // A response code of -1 means the connection is not end-to-end secure.
        throw new MultiplexedHttpConnection$NotEndToEndSecureException(null);
      }
    }

    //** GoogleHttpConnection **//

    public void close() throws IOException {
      synchronized(lock) {
        // Clearing responseReceived lets woken waiters leave awaitResponse without the secure
        // check, so getResponseCode then throws ClosedException.
        requestSent = false;
        responseReceived = false;
        closed = true;
        lock.notifyAll();
      }
      if (responseStream != null) {
        responseStream.close();
        responseStream = null;
      }
      request = null;
    }

    public String getContentType() {
      return null;
    }

    public long getLength() {
      try {
        awaitResponse();
      } catch (MultiplexedHttpConnection$NotEndToEndSecureException ex) {
        // No usable response; report the length as known so far.
      }
      // If no non-multipart response was parsed, this is still the field's default of 0.
      return responseLength;
    }

    public int getResponseCode() throws
        MultiplexedHttpConnection$ClosedException, MultiplexedHttpConnection$NotEndToEndSecureException {
      awaitResponse();
      if (closed) {
        throw new MultiplexedHttpConnection$ClosedException(null);
      }
      return responseCode;
    }

    public boolean isEndToEndSecure() {
      return MobileServiceMux.getSingleton().isEndToEndSecure();
    }

    public DataInputStream openDataInputStream() throws
        MultiplexedHttpConnection$NotEndToEndSecureException {
      awaitResponse();
      return (responseStream != null) ? new DataInputStream(responseStream) : null;
    }

    public DataOutputStream openDataOutputStream() {
      // Repeated calls share one buffer, so every write accumulates into a single payload.
      if (outputBuffer == null) {
        outputBuffer = new ByteArrayOutputStream();
      }
      return new DataOutputStream(outputBuffer);
    }

    public void setConnectionProperty(String name, String value) {
      request.setConnectionProperty(name, value);
    }

    //** Request.Listener **//

    public boolean requestComplete(Request request, Response response) throws
        IOException {
      synchronized(lock) {
        // A response with a different id still sets responseReceived below, so waiters wake with
        // the response fields unchanged.
        if (this.request != null && this.request.getId() == response.getId()) {
          this.responseCode = response.getStatusCode();
          // Only non-multipart responses supply headers, length and a body stream. Otherwise
          // responseStream stays null and openDataInputStream returns null.
          if (response instanceof NonMultipartResponse) {
            HttpNonMultipartResponse h = new HttpNonMultipartResponse(
                (NonMultipartResponse) response);
            this.headerKeys = h.getHeaderKeys();
            this.headerValues = h.getHeaderValues();
            this.responseLength = h.getStreamLength();
            this.responseStream = h.getInputStream();
          }
        }
        responseReceived = true;
        lock.notifyAll();
      }
      return true;
    }

    public void requestException(Request request, Exception ex) {
      // The request failed; wake waiters so they do not block forever.
      synchronized(lock) {
        // responseCode is left as it was, so getResponseCode returns 0 unless a response set it
        // earlier.
        responseReceived = true;
        lock.notifyAll();
      }
    }

    // Data

    private Object lock = new Object();
    private boolean requestSent = false;
    private boolean responseReceived = false;
    private boolean closed = false;
    private HttpRequest request;
    private String[] headerKeys;
    private String[] headerValues;
    private int responseLength;
    private int responseCode;
    private InputStream responseStream;
    private ByteArrayOutputStream outputBuffer;

  }
