/*
 * Supplies an InternalDialAndLaunchProvider by resolving an AntiTheftCore and passing it to
 * ProtectionModule.provideInternalDialAndLaunchProvider. Its output is the type the
 * DialAndLaunchProvider factory's provider must supply.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.protection.launch.InternalDialAndLaunchProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProtectionModule_GetInternalDialAndLaunchProviderFactory implements Factory<InternalDialAndLaunchProvider> {
  private final ProtectionModule module;

  private final Provider<AntiTheftCore> antiTheftCoreProvider;

  public ProtectionModule_GetInternalDialAndLaunchProviderFactory(
      ProtectionModule module,
      Provider<AntiTheftCore> antiTheftCoreProvider) {
    assert module != null;
    this.module = module;
    assert antiTheftCoreProvider != null;
    this.antiTheftCoreProvider = antiTheftCoreProvider;
  }

  @Override
  public InternalDialAndLaunchProvider get() {
    // AntiTheftCore is requested from its provider on every get(), before the module method runs;
    // a null return from the module throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideInternalDialAndLaunchProvider(antiTheftCoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InternalDialAndLaunchProvider> create(
      ProtectionModule module,
      Provider<AntiTheftCore> antiTheftCoreProvider) {
    return new ProtectionModule_GetInternalDialAndLaunchProviderFactory(module, antiTheftCoreProvider);
  }
}
