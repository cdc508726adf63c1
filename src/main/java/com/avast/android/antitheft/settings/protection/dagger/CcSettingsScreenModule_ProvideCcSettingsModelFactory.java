/*
 * Adapts CcSettingsScreenModule.provideModel to the Provider interface. Each get() pulls the
 * application and the settings provider from the two upstream providers and passes them to the
 * module. It keeps no cache, so every call builds a new model; the component wraps it in
 * DoubleCheck when it needs one shared instance.
 */
package com.avast.android.antitheft.settings.protection.dagger;

import com.avast.android.antitheft.application.AvastAntiTheftApplication;
import com.avast.android.antitheft.settings.protection.model.ICcSettingsModel;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CcSettingsScreenModule_ProvideCcSettingsModelFactory implements Factory<ICcSettingsModel> {
  private final CcSettingsScreenModule module;
  private final Provider<AvastAntiTheftApplication> applicationProvider;
  private final Provider<SettingsProvider> settingsProviderProvider;

  public CcSettingsScreenModule_ProvideCcSettingsModelFactory(CcSettingsScreenModule module, Provider<AvastAntiTheftApplication> applicationProvider, Provider<SettingsProvider> settingsProviderProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later with a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert settingsProviderProvider != null;
    this.settingsProviderProvider = settingsProviderProvider;
  }

  @Override
  public ICcSettingsModel get() {  
    // A null return from provideModel becomes a NullPointerException carrying this message here,
    // instead of reaching the code that consumes the model.
    return Preconditions.checkNotNull(
        module.provideModel(applicationProvider.get(), settingsProviderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point the component uses; it does the same as calling the constructor.
   */
  public static Factory<ICcSettingsModel> create(CcSettingsScreenModule module, Provider<AvastAntiTheftApplication> applicationProvider, Provider<SettingsProvider> settingsProviderProvider) {  
    return new CcSettingsScreenModule_ProvideCcSettingsModelFactory(module, applicationProvider, settingsProviderProvider);
  }
}
