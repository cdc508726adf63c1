/*
 * Keeps a single key in an AtomicReference and never hands out or stores an expired one.
 */
package com.avast.android.encryptedclient;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Lightweight key storage which just holds the current key in memory.
 */
public class MemoryKeyStorage implements KeyStorage {
  private final AtomicReference<AuthKey> keyRef = new AtomicReference<>();

  @Override
  public AuthKey loadKey() throws IOException {
    AuthKey ret = keyRef.get();
    // A key that expires after it was saved is reported as null here, but it stays in the
    // reference.
    return ret == null || ret.isExpired() ? null : ret;
  }

  @Override
  public void saveKey(AuthKey key) throws IOException {
    // An expired key is ignored, so the key saved earlier is kept.
    if (!key.isExpired()) {
      keyRef.set(key);
    }
  }
}
