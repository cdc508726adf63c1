/*
 * Supplies the common custom parameter list. Each get fetches a BurgerConfig from its provider and
 * passes it to AnalyticsModule.provideCommonCustomParams, so each call gives a new list built from
 * the config current at that moment. A null result becomes a NullPointerException with the message
 * shown.
 */
package com.avast.android.burger.internal.dagger;

import com.avast.analytics.sender.proto.AnalyticsProto;
import com.avast.android.burger.BurgerConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class AnalyticsModule_GetCommonCustomParamsFactory implements Factory<List<AnalyticsProto.CustomParam>> {
  private final AnalyticsModule module;
  private final Provider<BurgerConfig> provider;
  
  public AnalyticsModule_GetCommonCustomParamsFactory(AnalyticsModule module, Provider<BurgerConfig> provider) {  
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public List<AnalyticsProto.CustomParam> get() {  
    // The config is fetched here rather than at construction, so a config change takes effect on
    // the next get.
    return Preconditions.checkNotNull(
        module.provideCommonCustomParams(provider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<AnalyticsProto.CustomParam>> create(AnalyticsModule module, Provider<BurgerConfig> provider) {  
    return new AnalyticsModule_GetCommonCustomParamsFactory(module, provider);
  }
}
