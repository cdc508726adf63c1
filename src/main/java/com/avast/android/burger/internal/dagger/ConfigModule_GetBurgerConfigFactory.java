/*
 * Supplies BurgerConfig. Each get fetches the BurgerConfigProvider and asks it for its current
 * config through ConfigModule.provideBurgerConfig, so a config stored with setConfig is returned
 * on the next call. A null config becomes a NullPointerException here, even if the provider holds
 * null.
 */
package com.avast.android.burger.internal.dagger;

import com.avast.android.burger.BurgerConfig;
import com.avast.android.burger.internal.config.BurgerConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_GetBurgerConfigFactory implements Factory<BurgerConfig> {
  private final ConfigModule module;
  private final Provider<BurgerConfigProvider> providerProvider;
  
  public ConfigModule_GetBurgerConfigFactory(ConfigModule module, Provider<BurgerConfigProvider> providerProvider) {  
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public BurgerConfig get() {  
    // The provider is fetched on every call, so with a singleton provider each get reads the same
    // holder and can see a newer config.
    return Preconditions.checkNotNull(
        module.provideBurgerConfig(providerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BurgerConfig> create(ConfigModule module, Provider<BurgerConfigProvider> providerProvider) {  
    return new ConfigModule_GetBurgerConfigFactory(module, providerProvider);
  }
}
