/*
 * Fills BurgerJob's mHelper and mSettings from two providers, calling each provider once per
 * injection.
 */
package com.avast.android.burger.internal.scheduling;

import com.avast.android.burger.internal.server.DataSenderHelper;
import com.avast.android.burger.settings.Settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BurgerJob_MembersInjector implements MembersInjector<BurgerJob> {
  private final Provider<DataSenderHelper> helperProvider;
  private final Provider<Settings> mSettingsProvider;

  public BurgerJob_MembersInjector(
      Provider<DataSenderHelper> helperProvider, Provider<Settings> mSettingsProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider fails later,
    // at get.
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    assert mSettingsProvider != null;
    this.mSettingsProvider = mSettingsProvider;
  }

  @Override
  public void injectMembers(BurgerJob instance) {
    // Rejects a null target with an explicit NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mHelper = helperProvider.get();
    instance.mSettings = mSettingsProvider.get();
  }

  /**
   * Static factory that is equivalent to calling the constructor.
   */
  public static MembersInjector<BurgerJob> create(
      Provider<DataSenderHelper> helperProvider, Provider<Settings> mSettingsProvider) {
    return new BurgerJob_MembersInjector(helperProvider, mSettingsProvider);
  }
}
