/*
 * Holds a key, its secret and an expiry time, which is in milliseconds because it is compared with
 * System.currentTimeMillis.
 */
package com.avast.android.encryptedclient;

import com.google.protobuf.ByteString;

/**
 * Immutable authentication key.
 */
public class AuthKey {
  private final ByteString key;
  private final ByteString secret;
  private final long expiration;

  public AuthKey(ByteString key, ByteString secret, long expiration) {
    this.key = key;
    this.secret = secret;
    this.expiration = expiration;
  }

  public ByteString getKey() {
      return key;
  }

  public ByteString getSecret() {
      return secret;
  }

  public long getExpiration() {
      return expiration;
  }

  /**
   * Strictly less than the current time, so a key whose expiration equals the current millisecond
   * still counts as valid.
   */
  public boolean isExpired() {
      return expiration < System.currentTimeMillis();
  }
}
