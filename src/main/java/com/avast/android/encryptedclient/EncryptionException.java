package com.avast.android.encryptedclient;

/**
 * Exception indicating a problem while handling encrypted conversion.
 */
public class EncryptionException extends Exception {
  public EncryptionException() {
  }
  /**
   * Carries the lower-level failure as its cause.
   */
  public EncryptionException(Throwable e) {
    super(e);
  }
}
