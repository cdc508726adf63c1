/*
 * Derives an InternalAppFeatureProvider from the AntiTheftCore by calling
 * ApiModule.provideInternalAppFeatureProvider on each get(). The result is the type
 * ApiModule_ProvideUpdateRequestUtilsFactory takes a provider of. The factory holds no state
 * beyond the module and the core provider.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.feature.InternalAppFeatureProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideInternalAppFeatureProviderFactory implements Factory<InternalAppFeatureProvider> {
  private final ApiModule module;

  private final Provider<AntiTheftCore> antiTheftCoreProvider;

  public ApiModule_ProvideInternalAppFeatureProviderFactory(
      ApiModule module, Provider<AntiTheftCore> antiTheftCoreProvider) {  
    assert module != null;
    this.module = module;
    assert antiTheftCoreProvider != null;
    this.antiTheftCoreProvider = antiTheftCoreProvider;
  }

  @Override
  public InternalAppFeatureProvider get() {    
    // The core is fetched before the module runs. If the module returns null, get() throws
    // NullPointerException with the message given.
    return Preconditions.checkNotNull(
        module.provideInternalAppFeatureProvider(antiTheftCoreProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InternalAppFeatureProvider> create(
      ApiModule module, Provider<AntiTheftCore> antiTheftCoreProvider) {    
    return new ApiModule_ProvideInternalAppFeatureProviderFactory(module, antiTheftCoreProvider);
  }
}
