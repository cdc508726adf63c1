package com.avast.android.sdk.antitheft.internal.dagger.module;

import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.command.InternalCommandProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProtectionModule_InternalCommandProviderFactory implements Factory<InternalCommandProvider> {
  private final ProtectionModule module;

  private final Provider<AntiTheftCore> antiTheftCoreProvider;

  public ProtectionModule_InternalCommandProviderFactory(ProtectionModule module, Provider<AntiTheftCore> antiTheftCoreProvider) {
    assert module != null;
    this.module = module;
    assert antiTheftCoreProvider != null;
    this.antiTheftCoreProvider = antiTheftCoreProvider;
  }

  @Override
  public InternalCommandProvider get() {
    return Preconditions.checkNotNull(
        module.provideInternalCommandProvider(antiTheftCoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InternalCommandProvider> create(ProtectionModule module, Provider<AntiTheftCore> antiTheftCoreProvider) {
    return new ProtectionModule_InternalCommandProviderFactory(module, antiTheftCoreProvider);
  }
}
