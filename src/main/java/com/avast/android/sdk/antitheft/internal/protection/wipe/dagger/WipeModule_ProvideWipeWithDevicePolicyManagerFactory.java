/*
 * Adapts WipeModule.provideDeviceAdminWiper to a Provider. Unlike the other wiper factories it
 * needs no context, only the internal device admin provider, which is fetched again on every
 * get().
 */
package com.avast.android.sdk.antitheft.internal.protection.wipe.dagger;

import com.avast.android.sdk.antitheft.internal.admin.InternalDeviceAdminProvider;
import com.avast.android.sdk.antitheft.internal.protection.wipe.DeviceAdminWiper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WipeModule_ProvideWipeWithDevicePolicyManagerFactory implements Factory<DeviceAdminWiper> {
  private final WipeModule module;

  private final Provider<InternalDeviceAdminProvider> deviceAdminProviderSource;

  public WipeModule_ProvideWipeWithDevicePolicyManagerFactory(WipeModule module, Provider<InternalDeviceAdminProvider> deviceAdminProviderSource) {
    assert module != null;
    this.module = module;
    assert deviceAdminProviderSource != null;
    this.deviceAdminProviderSource = deviceAdminProviderSource;
  }

  @Override
  public DeviceAdminWiper get() {
    // A null from the module method becomes a NullPointerException with this message rather than
    // being injected.
    return Preconditions.checkNotNull(
        module.provideDeviceAdminWiper(deviceAdminProviderSource.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Called by DaggerWipeComponent, which wraps the returned factory in DoubleCheck so the
   * DeviceAdminWiper is built once per component.
   */
  public static Factory<DeviceAdminWiper> create(WipeModule module, Provider<InternalDeviceAdminProvider> deviceAdminProviderSource) {
    return new WipeModule_ProvideWipeWithDevicePolicyManagerFactory(module, deviceAdminProviderSource);
  }
}
