/*
 * Supplies the ConfigProvider made by provideConfigProvider on the held ConfigModule, calling that
 * method anew on every get(); the component wraps this factory in DoubleCheck so that only one
 * instance is kept.
 */
package com.avast.android.burger.internal.dagger;

import com.avast.android.config.ConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigModule_GetDynamicConfigFactory implements Factory<ConfigProvider> {
  private final ConfigModule module;

  public ConfigModule_GetDynamicConfigFactory(ConfigModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ConfigProvider get() {  
    // A null from the module fails here with a NullPointerException carrying this message, rather
    // than reaching dependents.
    return Preconditions.checkNotNull(
        module.provideConfigProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfigProvider> create(ConfigModule module) {  
    return new ConfigModule_GetDynamicConfigFactory(module);
  }
}
