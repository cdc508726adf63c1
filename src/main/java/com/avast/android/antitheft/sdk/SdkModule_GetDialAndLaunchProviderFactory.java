package com.avast.android.antitheft.sdk;

import com.avast.android.sdk.antitheft.protection.DialAndLaunchProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkModule_GetDialAndLaunchProviderFactory implements Factory<DialAndLaunchProvider> {
  private final SdkModule module;

  public SdkModule_GetDialAndLaunchProviderFactory(SdkModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DialAndLaunchProvider get() {
    return Preconditions.checkNotNull(
        module.getDialAndLaunchProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DialAndLaunchProvider> create(SdkModule module) {
    return new SdkModule_GetDialAndLaunchProviderFactory(module);
  }
}
