/*
 * Supplies the Identity proto. Each get fetches a BurgerConfig from the provider and passes it to
 * AnalyticsModule.provideIdentity, and a null result is rejected with a NullPointerException.
 */
package com.avast.android.burger.internal.dagger;

import com.avast.analytics.sender.proto.AnalyticsProto;
import com.avast.android.burger.BurgerConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_GetIdentityFactory implements Factory<AnalyticsProto.Identity> {
  private final AnalyticsModule module;
  private final Provider<BurgerConfig> provider;
  
  public AnalyticsModule_GetIdentityFactory(AnalyticsModule module, Provider<BurgerConfig> provider) {  
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public AnalyticsProto.Identity get() {  
    // This factory keeps no cached value; each get calls provideIdentity again, which checks GUID
    // and profile ID again and may throw IllegalArgumentException.
    return Preconditions.checkNotNull(
        module.provideIdentity(provider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnalyticsProto.Identity> create(AnalyticsModule module, Provider<BurgerConfig> provider) {  
    return new AnalyticsModule_GetIdentityFactory(module, provider);
  }
}
