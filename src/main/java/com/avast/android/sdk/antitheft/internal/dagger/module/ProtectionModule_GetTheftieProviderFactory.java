package com.avast.android.sdk.antitheft.internal.dagger.module;

import com.avast.android.sdk.antitheft.internal.protection.theftie.InternalTheftieProvider;
import com.avast.android.sdk.antitheft.protection.TheftieProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProtectionModule_GetTheftieProviderFactory implements Factory<TheftieProvider> {
  private final ProtectionModule module;

  private final Provider<InternalTheftieProvider> internalTheftieProviderProvider;

  public ProtectionModule_GetTheftieProviderFactory(ProtectionModule module, Provider<InternalTheftieProvider> internalTheftieProviderProvider) {
    assert module != null;
    this.module = module;
    assert internalTheftieProviderProvider != null;
    this.internalTheftieProviderProvider = internalTheftieProviderProvider;
  }

  @Override
  public TheftieProvider get() {
    return Preconditions.checkNotNull(
        module.provideTheftieProvider(internalTheftieProviderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TheftieProvider> create(ProtectionModule module, Provider<InternalTheftieProvider> internalTheftieProviderProvider) {
    return new ProtectionModule_GetTheftieProviderFactory(module, internalTheftieProviderProvider);
  }
}
