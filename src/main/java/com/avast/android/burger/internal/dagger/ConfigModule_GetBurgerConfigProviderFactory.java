/*
 * Supplies the BurgerConfigProvider by calling ConfigModule.provideBurgerConfigProvider on each
 * get, which wraps the module's initial config in a new DefaultBurgerConfigProvider; a null result
 * becomes a NullPointerException.
 */
package com.avast.android.burger.internal.dagger;

import com.avast.android.burger.internal.config.BurgerConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigModule_GetBurgerConfigProviderFactory implements Factory<BurgerConfigProvider> {
  private final ConfigModule module;
  
  public ConfigModule_GetBurgerConfigProviderFactory(ConfigModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public BurgerConfigProvider get() {  
    return Preconditions.checkNotNull(
        module.provideBurgerConfigProvider(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BurgerConfigProvider> create(ConfigModule module) {  
    return new ConfigModule_GetBurgerConfigProviderFactory(module);
  }
}
