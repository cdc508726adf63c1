/*
 * Stateless enum singleton factory; each get builds a new DefaultABTestProvider, and sharing one
 * instance is left to the DoubleCheck wrapper in DaggerParamsComponent.
 */
package com.avast.android.feed.internal.params.abtest;

import dagger.internal.Factory;

public enum DefaultABTestProvider_Factory implements Factory<DefaultABTestProvider> {
  INSTANCE;

  @Override
  public DefaultABTestProvider get() {
    return create();
  }

  public DefaultABTestProvider create() {
    return new DefaultABTestProvider();
  }

  public static Factory<DefaultABTestProvider> getInstance() {
    return INSTANCE;
  }
}
