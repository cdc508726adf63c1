/*
 * Handles the reply to a cookie request: on status 200 it reads an eight-byte cookie from the body
 * and stores it, and on any other status or on an exception it stores 0. Storing goes through
 * CookieService.setCookie, which also clears its pending-request flag.
 */
package com.google.masf.services;

import com.google.masf.protocol.Request;
import com.google.masf.protocol.Request$Listener;
import com.google.masf.protocol.Response;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

final class CookieRequestListener implements Request$Listener {
  
  CookieRequestListener() {
  }
  
  @Override
  public final boolean requestComplete(Request request, Response response) throws IOException {
    int statusCode = response.getStatusCode();
    response.getStreamLength();
    if (statusCode == 200 /* HTTP_OK */) {
      InputStream is = response.getInputStream();
      DataInputStream dis = new DataInputStream(is);
      // A simple response will return the cookie
      long newCookie;
      try {
        // A body shorter than eight bytes throws EOFException and is treated as no cookie, i.e. 0.
        newCookie = dis.readLong();
      } catch (EOFException eof) {
        newCookie = 0L;
      }
      CookieService.setCookie(newCookie);
    } else {
      // No cookie
      CookieService.setCookie(0L);
    }
    return true;
  }
  
  @Override
  public final void requestException(Request request, Exception e) {
    CookieService.setCookie(0L);
  }
}
