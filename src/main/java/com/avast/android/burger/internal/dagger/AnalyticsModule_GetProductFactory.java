/*
 * Supplies the Product proto. Each get fetches a Context and a BurgerConfig from their providers
 * and passes both to AnalyticsModule.provideProduct, and a null result is rejected with a
 * NullPointerException.
 */
package com.avast.android.burger.internal.dagger;

import android.content.Context;

import com.avast.analytics.sender.proto.AnalyticsProto;
import com.avast.android.burger.BurgerConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_GetProductFactory implements Factory<AnalyticsProto.Product> {
  private final AnalyticsModule module;
  private final Provider<Context> contextProvider;
  private final Provider<BurgerConfig> configProvider;
  
  public AnalyticsModule_GetProductFactory(
      AnalyticsModule module, 
      Provider<Context> contextProvider, 
      Provider<BurgerConfig> configProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails later with a NullPointerException inside get.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public AnalyticsProto.Product get() {  
    // provideProduct throws IllegalArgumentException when the config has no product version, so
    // get can fail even though both providers return values.
    return Preconditions.checkNotNull(
        module.provideProduct(contextProvider.get(), configProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnalyticsProto.Product> create(
      AnalyticsModule module, 
      Provider<Context> contextProvider, 
      Provider<BurgerConfig> configProvider) {  
    return new AnalyticsModule_GetProductFactory(module, contextProvider, configProvider);
  }
}
