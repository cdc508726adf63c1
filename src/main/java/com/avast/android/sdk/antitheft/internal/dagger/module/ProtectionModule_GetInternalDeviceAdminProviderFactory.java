/*
 * Supplies an InternalDeviceAdminProvider by passing a resolved Context to
 * ProtectionModule.provideInternalDeviceAdminProvider. Its result type is the input the public
 * DeviceAdminProvider factory in this package expects.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.admin.InternalDeviceAdminProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProtectionModule_GetInternalDeviceAdminProviderFactory implements Factory<InternalDeviceAdminProvider> {
  private final ProtectionModule module;

  private final Provider<Context> contextProvider;

  public ProtectionModule_GetInternalDeviceAdminProviderFactory(
      ProtectionModule module,
      Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public InternalDeviceAdminProvider get() {
    // Context is fetched on every call and the module method is called anew, so this class caches
    // nothing; a null return fails with the message below.
    return Preconditions.checkNotNull(
        module.provideInternalDeviceAdminProvider(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InternalDeviceAdminProvider> create(
      ProtectionModule module,
      Provider<Context> contextProvider) {
    return new ProtectionModule_GetInternalDeviceAdminProviderFactory(module, contextProvider);
  }
}
