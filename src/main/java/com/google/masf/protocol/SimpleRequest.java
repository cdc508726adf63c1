/*
 * Frames a request body behind a six-byte header, a four-byte body length then a two-byte type,
 * both big-endian as DataOutputStream writes them. Subclasses supply the body stream and its
 * length.
 */
package com.google.masf.protocol;

import com.google.masf.SequenceInputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class SimpleRequest extends Request {

  public SimpleRequest() {
  }

  protected abstract InputStream getBodyInputStream() throws IOException;
  protected abstract int getBodyStreamLength() throws IOException;

  @Override
  public synchronized InputStream getInputStream() throws IOException {
    InputStream body = getBodyInputStream();
    int bodyLength = getBodyStreamLength();

    // Capacity 6 is writeInt (4 bytes) plus writeShort (2 bytes); e.g. a 10-byte body of type 1
    // gives the header 00 00 00 0A 00 01.
    ByteArrayOutputStream baos = new ByteArrayOutputStream(6);
    DataOutputStream dos = new DataOutputStream(baos);
    dos.writeInt(bodyLength);
    dos.writeShort(getType());
    dos.close();
    baos.close();
    byte[] contentHeader = baos.toByteArray();
    return new SequenceInputStream(new ByteArrayInputStream(contentHeader), body);
  }

  @Override
  public synchronized int getStreamLength() throws IOException {
    // Must match the header size written in getInputStream, or the reported length will disagree
    // with the stream.
    int contentLength = 6;
    contentLength += getBodyStreamLength();

    return contentLength;
  }
}
