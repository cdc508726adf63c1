/*
 * Supplies an ICcSettingsModel on request. Each get() fetches the current application and settings
 * provider from their providers, passes both to the module's provideCcSettingsModel and rejects a
 * null result. The factory caches nothing, so every get() calls the module again.
 */
package com.avast.android.antitheft.settings.protection.dagger;

import com.avast.android.antitheft.application.AvastAntiTheftApplication;
import com.avast.android.antitheft.settings.protection.model.ICcSettingsModel;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsTabScreenModule_ProvideCcSettingsModelFactory implements Factory<ICcSettingsModel> {
  private final SettingsTabScreenModule module;
  
  private final Provider<AvastAntiTheftApplication> applicationProvider;
  
  private final Provider<SettingsProvider> settingsProviderProvider;
  
  /**
   * The asserts run only when the JVM has assertions enabled. With them off, a null argument is
   * stored and fails later, inside get().
   */
  public SettingsTabScreenModule_ProvideCcSettingsModelFactory(SettingsTabScreenModule module, Provider<AvastAntiTheftApplication> applicationProvider, Provider<SettingsProvider> settingsProviderProvider)
  {
    assert (module != null);
    this.module = module;
    assert (applicationProvider != null);
    this.applicationProvider = applicationProvider;
    assert (settingsProviderProvider != null);
    this.settingsProviderProvider = settingsProviderProvider;
  }
  
  @Override
  public ICcSettingsModel get()
  {
    // Both providers are read before the module method runs. A null from the module raises
    // NullPointerException with this message instead of reaching the caller.
    return Preconditions.checkNotNull(module.provideCcSettingsModel(applicationProvider.get(), settingsProviderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<ICcSettingsModel> create(SettingsTabScreenModule module, Provider<AvastAntiTheftApplication> applicationProvider, Provider<SettingsProvider> settingsProviderProvider)
  {    
    return new SettingsTabScreenModule_ProvideCcSettingsModelFactory(module, applicationProvider, settingsProviderProvider);
  }
  
}
