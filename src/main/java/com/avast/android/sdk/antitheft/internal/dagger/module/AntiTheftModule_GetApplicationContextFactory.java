package com.avast.android.sdk.antitheft.internal.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AntiTheftModule_GetApplicationContextFactory implements Factory<Context> {
  private final AntiTheftModule module;

  public AntiTheftModule_GetApplicationContextFactory(AntiTheftModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.provideContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(AntiTheftModule module) {
    return new AntiTheftModule_GetApplicationContextFactory(module);
  }
}
