package com.avast.android.antitheft.sdk;

import com.avast.android.sdk.antitheft.location.LocationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkModule_GetLocationProviderFactory implements Factory<LocationProvider> {
  private final SdkModule module;

  public SdkModule_GetLocationProviderFactory(SdkModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LocationProvider get() {
    return Preconditions.checkNotNull(
        module.getLocationProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationProvider> create(SdkModule module) {
    return new SdkModule_GetLocationProviderFactory(module);
  }
}
