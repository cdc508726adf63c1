/*
 * Exposes the public SimInfoProvider type by passing an InternalSimInfoProvider to
 * DeviceDataModule.provideSimInfoProvider. get forwards to provideSimInfoProvider, which fetches
 * the internal provider on every call and throws if the module returns null.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import com.avast.android.sdk.antitheft.devicedata.SimInfoProvider;
import com.avast.android.sdk.antitheft.internal.devicedata.InternalSimInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceDataModule_GetSimInfoProviderFactory implements Factory<SimInfoProvider> {
  private final DeviceDataModule module;

  private final Provider<InternalSimInfoProvider> internalSimInfoProvider;

  @Override
  public SimInfoProvider get() {
    return provideSimInfoProvider();
  }

  /**
   * Both arguments must be non-null; the asserts catch a null only when assertions are enabled.
   */
  public DeviceDataModule_GetSimInfoProviderFactory(DeviceDataModule module,
      Provider<InternalSimInfoProvider> internalSimInfoProvider) {
    assert module != null;
    this.module = module;
    assert internalSimInfoProvider != null;
    this.internalSimInfoProvider = internalSimInfoProvider;
  }

  public SimInfoProvider provideSimInfoProvider() {
    // A null return from the module causes a NullPointerException with the message below rather
    // than a null result.
    return Preconditions.checkNotNull(
        module.provideSimInfoProvider(internalSimInfoProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SimInfoProvider> create(DeviceDataModule module,
      Provider<InternalSimInfoProvider> internalSimInfoProvider) {
    return new DeviceDataModule_GetSimInfoProviderFactory(module, internalSimInfoProvider);
  }
}
