/*
 * Supplies BurgerSettings by passing the application from its provider to
 * AnalyticsModule.getBurgerSettings each time get is called.
 */
package com.avast.android.antitheft.tracking;

import com.avast.android.antitheft.application.AvastAntiTheftApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_GetBurgerSettingsFactory implements Factory<BurgerSettings> {
  private final AnalyticsModule module;

  private final Provider<AvastAntiTheftApplication> applicationProvider;

  public AnalyticsModule_GetBurgerSettingsFactory(
      AnalyticsModule module, Provider<AvastAntiTheftApplication> applicationProvider) {  
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override 
  public BurgerSettings get() {  
    // A null from the module method becomes a NullPointerException carrying this message instead
    // of being returned.
    return Preconditions.checkNotNull(
        module.getBurgerSettings(applicationProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BurgerSettings> create(
      AnalyticsModule module, Provider<AvastAntiTheftApplication> applicationProvider) { 
    return new AnalyticsModule_GetBurgerSettingsFactory(module, applicationProvider);
  }
}
