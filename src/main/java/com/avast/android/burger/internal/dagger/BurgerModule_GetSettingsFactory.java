/*
 * Supplies Settings. Each get fetches the Context from its provider and passes it to
 * BurgerModule.provideSettings, which creates a new DefaultSettings, and a null result becomes a
 * NullPointerException.
 */
package com.avast.android.burger.internal.dagger;

import android.content.Context;

import com.avast.android.burger.settings.Settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BurgerModule_GetSettingsFactory implements Factory<Settings> {
  private final BurgerModule module;
  private final Provider<Context> contextProvider;
  
  public BurgerModule_GetSettingsFactory(BurgerModule module, Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Settings get() {  
    // This class keeps no cached instance; one shared Settings depends on the @Singleton scope of
    // provideSettings.
    return Preconditions.checkNotNull(
        module.provideSettings(contextProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Settings> create(BurgerModule module, Provider<Context> contextProvider) {  
    return new BurgerModule_GetSettingsFactory(module, contextProvider);
  }
}
