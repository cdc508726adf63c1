package com.avast.android.sdk.antitheft.internal.dagger.module;

import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.protection.wipe.WipeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProtectionModule_GetWipeProviderFactory implements Factory<WipeProvider> {
  private final ProtectionModule module;

  private final Provider<AntiTheftCore> antiTheftCoreProvider;

  public ProtectionModule_GetWipeProviderFactory(ProtectionModule module, Provider<AntiTheftCore> antiTheftCoreProvider) {
    assert module != null;
    this.module = module;
    assert antiTheftCoreProvider != null;
    this.antiTheftCoreProvider = antiTheftCoreProvider;
  }

  @Override
  public WipeProvider get() {
    return Preconditions.checkNotNull(
        module.provideWipeProvider(antiTheftCoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WipeProvider> create(ProtectionModule module, Provider<AntiTheftCore> antiTheftCoreProvider) {
    return new ProtectionModule_GetWipeProviderFactory(module, antiTheftCoreProvider);
  }
}
