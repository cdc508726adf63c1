/*
 * Turns an Ffl2Config into an Ffl2 through ApiModule.provideFfl2. It sits between the config
 * factory and the factories that take Ffl2, which include the account and push config factories.
 * Each get() asks the config provider again and calls the module anew.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import com.avast.android.ffl2.Ffl2;
import com.avast.android.ffl2.Ffl2Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideFfl2Factory implements Factory<Ffl2> {
  private final ApiModule module;

  private final Provider<Ffl2Config> ffl2ConfigProvider;

  public ApiModule_ProvideFfl2Factory(
      ApiModule module, Provider<Ffl2Config> ffl2ConfigProvider) {  
    assert module != null;
    this.module = module;
    assert ffl2ConfigProvider != null;
    this.ffl2ConfigProvider = ffl2ConfigProvider;
  }

  @Override
  public Ffl2 get() {    
    // A null Ffl2 from the module is rejected with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideFfl2(ffl2ConfigProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Ffl2> create(
      ApiModule module, Provider<Ffl2Config> ffl2ConfigProvider) {    
    return new ApiModule_ProvideFfl2Factory(module, ffl2ConfigProvider);
  }
}
