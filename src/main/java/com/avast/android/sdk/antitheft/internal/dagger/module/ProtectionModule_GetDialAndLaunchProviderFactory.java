/*
 * Exposes the public DialAndLaunchProvider by resolving an InternalDialAndLaunchProvider and
 * passing it to ProtectionModule.provideDialAndLaunchProvider. The factory holds only the module
 * and one provider, both set once in the constructor.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import com.avast.android.sdk.antitheft.internal.protection.launch.InternalDialAndLaunchProvider;
import com.avast.android.sdk.antitheft.protection.DialAndLaunchProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProtectionModule_GetDialAndLaunchProviderFactory implements Factory<DialAndLaunchProvider> {
  private final ProtectionModule module;

  private final Provider<InternalDialAndLaunchProvider> internalDialAndLaunchProvider;

  public ProtectionModule_GetDialAndLaunchProviderFactory(
      ProtectionModule module,
      Provider<InternalDialAndLaunchProvider> internalDialAndLaunchProvider) {
    assert module != null;
    this.module = module;
    assert internalDialAndLaunchProvider != null;
    this.internalDialAndLaunchProvider = internalDialAndLaunchProvider;
  }

  @Override
  public DialAndLaunchProvider get() {
    // The internal provider is resolved before the module method runs, so an exception while
    // building the internal instance propagates out of get() and the module method is never
    // called.
    return Preconditions.checkNotNull(
        module.provideDialAndLaunchProvider(internalDialAndLaunchProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DialAndLaunchProvider> create(
      ProtectionModule module,
      Provider<InternalDialAndLaunchProvider> internalDialAndLaunchProvider) {
    return new ProtectionModule_GetDialAndLaunchProviderFactory(module, internalDialAndLaunchProvider);
  }
}
