/*
 * Serves a byte array as a stream: each getInputStream call opens a new stream from the start of
 * the array, and the length is the array length.
 */
package com.google.masf;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * 
 * ByteArrayInputStreamProvider.
 * 
 * Wraps a byte array
 * 
 */
public class ByteArrayInputStreamProvider implements InputStreamProvider {

  private byte[] data;

  public ByteArrayInputStreamProvider(byte[] data) {
    this.data = data;
  }
  
  public void dispose() {
  }

  public InputStream getInputStream() {
    return new ByteArrayInputStream(data);
  }

  public int getStreamLength() {
    return data.length;
  }

}
