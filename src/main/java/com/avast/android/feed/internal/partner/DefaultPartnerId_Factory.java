/*
 * Single-constant factory whose get builds a fresh DefaultPartnerId on each call, so each call
 * also registers a new callback with the provider; create hands out that constant.
 */
package com.avast.android.feed.internal.partner;

import dagger.internal.Factory;

public enum DefaultPartnerId_Factory implements Factory {
  INSTANCE;

  @Override public Object get() {
    return createInstance();
  }

  public DefaultPartnerId createInstance() {
    return new DefaultPartnerId();
  }

  @SuppressWarnings("unchecked")
  public static Factory<DefaultPartnerId> create() {
    return INSTANCE;
  }
}
