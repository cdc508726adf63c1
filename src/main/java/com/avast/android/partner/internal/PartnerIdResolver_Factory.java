/*
 * Dagger factory that builds a new PartnerIdResolver on every get() from the config and settings
 * providers, so each resolver gets its own single-thread executor.
 */
package com.avast.android.partner.internal;

import com.avast.android.partner.PartnerConfig;
import com.avast.android.partner.internal.util.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartnerIdResolver_Factory implements Factory<PartnerIdResolver> {
  private final Provider<PartnerConfig> configProvider;
  private final Provider<Settings> settingsProvider;

  /**
   * The asserts only run when Java assertions are enabled; otherwise a null provider fails later
   * inside get().
   */
  public PartnerIdResolver_Factory(Provider<PartnerConfig> configProvider, Provider<Settings> settingsProvider) {  
    assert configProvider != null;
    this.configProvider = configProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public PartnerIdResolver get() {  
    return new PartnerIdResolver(configProvider.get(), settingsProvider.get());
  }

  /**
   * Static creation method that wraps the two providers without calling them.
   */
  public static Factory<PartnerIdResolver> create(Provider<PartnerConfig> configProvider, Provider<Settings> settingsProvider) {  
    return new PartnerIdResolver_Factory(configProvider, settingsProvider);
  }
}
