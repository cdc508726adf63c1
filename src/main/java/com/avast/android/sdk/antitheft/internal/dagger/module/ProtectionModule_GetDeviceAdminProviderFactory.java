/*
 * Exposes the public DeviceAdminProvider by resolving an InternalDeviceAdminProvider and passing
 * it to ProtectionModule.provideDeviceAdminProvider. The provider for InternalDeviceAdminProvider
 * must be able to supply an instance whenever get() runs, since it is not consulted earlier.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import com.avast.android.sdk.antitheft.admin.DeviceAdminProvider;
import com.avast.android.sdk.antitheft.internal.admin.InternalDeviceAdminProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProtectionModule_GetDeviceAdminProviderFactory implements Factory<DeviceAdminProvider> {
  private final ProtectionModule module;

  private final Provider<InternalDeviceAdminProvider> internalDeviceAdminProvider;

  public ProtectionModule_GetDeviceAdminProviderFactory(
      ProtectionModule module,
      Provider<InternalDeviceAdminProvider> internalDeviceAdminProvider) {
    assert module != null;
    this.module = module;
    assert internalDeviceAdminProvider != null;
    this.internalDeviceAdminProvider = internalDeviceAdminProvider;
  }

  @Override
  public DeviceAdminProvider get() {
    // Each call resolves the internal provider again and asks the module anew; nothing is cached
    // in this class, and a null result from the module ends in a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideDeviceAdminProvider(internalDeviceAdminProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceAdminProvider> create(
      ProtectionModule module,
      Provider<InternalDeviceAdminProvider> internalDeviceAdminProvider) {
    return new ProtectionModule_GetDeviceAdminProviderFactory(module, internalDeviceAdminProvider);
  }
}
