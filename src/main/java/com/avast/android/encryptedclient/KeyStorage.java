package com.avast.android.encryptedclient;

import java.io.IOException;

/**
 * Allows its implementations to store the key.
 */
public interface KeyStorage {

  /**
   * May return null when no usable key is held, as MemoryKeyStorage does.
   */
  AuthKey loadKey() throws IOException;

  void saveKey(AuthKey key) throws IOException;
}
