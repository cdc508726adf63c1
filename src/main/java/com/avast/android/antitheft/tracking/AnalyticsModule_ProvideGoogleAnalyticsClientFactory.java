/*
 * Supplies the GoogleAnalyticsClient by passing the application and the AppSettingsModel, both
 * taken from their providers on each get call, to AnalyticsModule.provideGoogleAnalyticsClient.
 * The constructor keeps the module and both providers, and create is a static shortcut to it.
 * Nothing is cached here, so sharing one client relies on the scoping around this factory.
 */
package com.avast.android.antitheft.tracking;

import com.avast.android.antitheft.application.AvastAntiTheftApplication;
import com.avast.android.antitheft.settings.app.model.AppSettingsModel;
import com.avast.android.tracking.clients.GoogleAnalyticsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideGoogleAnalyticsClientFactory implements Factory<GoogleAnalyticsClient> {
  private final AnalyticsModule module;

  private final Provider<AvastAntiTheftApplication> applicationProvider;

  private final Provider<AppSettingsModel> appSettingsModelProvider;

  public AnalyticsModule_ProvideGoogleAnalyticsClientFactory(
      AnalyticsModule module,
      Provider<AvastAntiTheftApplication> applicationProvider,
      Provider<AppSettingsModel> appSettingsModelProvider) {  
    // These null checks run only with assertions enabled.
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert appSettingsModelProvider != null;
    this.appSettingsModelProvider = appSettingsModelProvider;
  }

  @Override 
  public GoogleAnalyticsClient get() {  
    // A null client is rejected with a NullPointerException rather than passed on.
    return Preconditions.checkNotNull(
        module.provideGoogleAnalyticsClient(applicationProvider.get(), appSettingsModelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoogleAnalyticsClient> create(
      AnalyticsModule module,
      Provider<AvastAntiTheftApplication> applicationProvider,
      Provider<AppSettingsModel> appSettingsModelProvider) { 
    return new AnalyticsModule_ProvideGoogleAnalyticsClientFactory(module, applicationProvider, appSettingsModelProvider);
  }
}
