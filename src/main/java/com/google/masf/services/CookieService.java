/*
 * Keeps one process-wide long cookie in memory, backed by a file, and asks the server for a new
 * one when none is known. getCookie tries memory, then the file, then submits a single request;
 * CookieRequestListener later calls setCookie with the reply, which saves it and allows another
 * request. Throughout, 0 means no cookie. Every method locks on the class, so the flag and the
 * value change together.
 */
package com.google.masf.services;

import com.google.masf.MobileServiceMux;
import com.google.masf.protocol.PlainRequest;
import com.google.masf.protocol.Request;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A simple cookie service.
 *
 */
public class CookieService {
  
  private static long cookie;
  private static boolean requested;
  
  static {
    cookie = 0L;
    requested = false;
  }
  
  /**
   * A missing or short file, or any read error, yields 0, which getCookie treats as no cookie.
   */
  private static synchronized long loadCookie() {
    long ret = 0L;
    try {
      File f = new File("/data/system/location/gls.masf");
      FileInputStream fis = new FileInputStream(f);
      DataInputStream dis = new DataInputStream(fis);
      try {
        ret = dis.readLong();
      } finally {
        dis.close();
      }
    } catch (FileNotFoundException e) {
    } catch (IOException e) {
    }
    return ret;
  }
  
  static synchronized void setCookie(long newCookie) {
    cookie = newCookie;
    // Clearing the flag lets a later getCookie submit a fresh request if the stored value is 0.
    requested = false;
    saveCookie(cookie);
  }
  
  private static synchronized void saveCookie(long newCookie) {
    File dir = new File("/data/system/location");
    if (dir.exists() || dir.mkdirs()) {
      try {
        File f = new File("/data/system/location/gls.masf");
        FileOutputStream fos = new FileOutputStream(f);
        DataOutputStream dos = new DataOutputStream(fos);
        try {
          dos.writeLong(newCookie);
        } finally {
          dos.close();
        }
      } catch (FileNotFoundException e) {
      } catch (IOException e) {
      }
    }
  }
  
  public static synchronized long getCookie() {
    if (cookie == 0L) {
      cookie = loadCookie();
    }
    // Still 0 after loading: a request is submitted and 0 is returned now, and the real value
    // arrives later through setCookie.
    if (cookie == 0L) {
      requestCookie();
    }
    return cookie;
  }
  
  public static synchronized void requestCookie() {
    // Stops a second request while one is pending; requested is set only when the mux exists, so
    // with no singleton a later call tries again.
    if (!requested) {
      MobileServiceMux mux = MobileServiceMux.getSingleton();
      if (mux != null) {
        Request cookieRequest = new PlainRequest("g:c", (short) 0);
        cookieRequest.setListener(new CookieRequestListener());
        mux.submitRequest(cookieRequest, false);
        requested = true;
      }
    }
  }
}
