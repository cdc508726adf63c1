/*
 * Turns a format string into URIs by filling in the key id and the sequence number.
 */
package com.avast.android.encryptedclient;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.IllegalFormatException;

/**
 * Provides decoration for URIs so that they form actual URI for the given session.
 */
public abstract class DecoratedURI {
  public abstract URI createUri(String keyId, String seqNum);

  public static DecoratedURI fromFormat(final String format) {
    return new DecoratedURI() {
      @Override
      public URI createUri(String keyId, String seqNum) {
        try {
          // keyId fills the first format placeholder and seqNum the second. For example,
          // "/keys/%s/seq/%s" with "k1" and "7" gives "/keys/k1/seq/7". A format that
          // String.format rejects, or a result that is not a valid URI, is rethrown as
          // IllegalArgumentException.
          return new URI(String.format(format, keyId, seqNum));
        } catch (URISyntaxException e) {
          throw new IllegalArgumentException("URI has not proper format", e);
        } catch (IllegalFormatException e) {
          throw new IllegalArgumentException("URI has not proper format - it must contain %d for keyID and %d for seqNum", e);
        }
      }
    };
  }
}
