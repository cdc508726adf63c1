package com.avast.android.antitheft.sdk;

import com.avast.android.sdk.antitheft.devicedata.SimInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkModule_GetSimInfoProviderFactory implements Factory<SimInfoProvider> {
  private final SdkModule module;

  public SdkModule_GetSimInfoProviderFactory(SdkModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SimInfoProvider get() {
    return Preconditions.checkNotNull(
        module.getSimInfoProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SimInfoProvider> create(SdkModule module) {
    return new SdkModule_GetSimInfoProviderFactory(module);
  }
}
