/*
 * Produces the BurgerProvider by calling AnalyticsModule.getBurgerProvider with values pulled from
 * three providers. The constructor and create only store the module and the providers. All the
 * work happens in get, which fetches the application, the BurgerSettings and the AppSettingsModel,
 * in that order, on every call and rejects a null result.
 */
package com.avast.android.antitheft.tracking;

import com.avast.android.antitheft.application.AvastAntiTheftApplication;
import com.avast.android.antitheft.settings.app.model.AppSettingsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_GetBurgerProviderFactory implements Factory<BurgerProvider> {
  private final AnalyticsModule module;

  private final Provider<AvastAntiTheftApplication> applicationProvider;

  private final Provider<BurgerSettings> settingsProvider;

  private final Provider<AppSettingsModel> appSettingsModelProvider;

  public AnalyticsModule_GetBurgerProviderFactory(
      AnalyticsModule module,
      Provider<AvastAntiTheftApplication> applicationProvider,
      Provider<BurgerSettings> settingsProvider,
      Provider<AppSettingsModel> appSettingsModelProvider) {  
    // These null checks run only when assertions are enabled at run time.
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert appSettingsModelProvider != null;
    this.appSettingsModelProvider = appSettingsModelProvider;
  }

  @Override 
  public BurgerProvider get() {  
    // checkNotNull throws a NullPointerException with the given message if the module method
    // returns null, so callers never receive a null BurgerProvider.
    return Preconditions.checkNotNull(
        module.getBurgerProvider(applicationProvider.get(), settingsProvider.get(), appSettingsModelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BurgerProvider> create(
      AnalyticsModule module,
      Provider<AvastAntiTheftApplication> applicationProvider,
      Provider<BurgerSettings> settingsProvider,
      Provider<AppSettingsModel> appSettingsModelProvider) { 
    return new AnalyticsModule_GetBurgerProviderFactory(module, applicationProvider, settingsProvider, appSettingsModelProvider);
  }
}
