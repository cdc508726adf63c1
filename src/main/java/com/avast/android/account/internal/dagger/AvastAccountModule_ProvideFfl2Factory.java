/*
 * Supplies the module's Ffl2 instance as a Factory. Each get asks the module again, and any
 * caching comes from the component that wraps this factory.
 */
package com.avast.android.account.internal.dagger;

import com.avast.android.ffl2.Ffl2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AvastAccountModule_ProvideFfl2Factory implements Factory<Ffl2> {
  private final AvastAccountModule module;

  public AvastAccountModule_ProvideFfl2Factory(AvastAccountModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Ffl2 get() {
    return provideFfl2();
  }

  public static Factory<Ffl2> create(AvastAccountModule module) {
    return new AvastAccountModule_ProvideFfl2Factory(module);
  }

  /**
   * Proxies {@link AvastAccountModule#provideFfl2()}.
   */
  public Ffl2 provideFfl2() {
    // A null from the module is rejected with NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
            module.provideFfl2(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
