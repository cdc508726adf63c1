package com.avast.android.account.internal.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the config's Context on every get(). The component wraps it in DoubleCheck.
 */
public final class AvastAccountModule_GetContextFactory implements Factory<Context> {
  private final AvastAccountModule module;

  public AvastAccountModule_GetContextFactory(AvastAccountModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext();
  }

  public static Factory<Context> create(AvastAccountModule module) {
    return new AvastAccountModule_GetContextFactory(module);
  }

  /**
   * Proxies {@link AvastAccountModule#provideContext()}.
   */
  public Context provideContext() {
    return Preconditions.checkNotNull(
            module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
