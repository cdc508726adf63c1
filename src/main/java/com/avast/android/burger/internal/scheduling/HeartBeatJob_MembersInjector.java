/*
 * Sets HeartBeatJob's mBurgerConfig and mSettings from two providers, calling each provider once
 * per injection.
 */
package com.avast.android.burger.internal.scheduling;

import com.avast.android.burger.BurgerConfig;
import com.avast.android.burger.settings.Settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HeartBeatJob_MembersInjector implements MembersInjector<HeartBeatJob> {
  private final Provider<BurgerConfig> configProvider;

  private final Provider<Settings> mSettingsProvider;

  public HeartBeatJob_MembersInjector(
      Provider<BurgerConfig> configProvider, Provider<Settings> mSettingsProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider fails later,
    // at get.
    assert configProvider != null;
    this.configProvider = configProvider;
    assert mSettingsProvider != null;
    this.mSettingsProvider = mSettingsProvider;
  }

  @Override
  public void injectMembers(HeartBeatJob instance) {
    // Rejects a null target with an explicit NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBurgerConfig = configProvider.get();
    instance.mSettings = mSettingsProvider.get();
  }

  /**
   * Static factory that is equivalent to calling the constructor.
   */
  public static MembersInjector<HeartBeatJob> create(
      Provider<BurgerConfig> configProvider, Provider<Settings> mSettingsProvider) {
    return new HeartBeatJob_MembersInjector(configProvider, mSettingsProvider);
  }
}
