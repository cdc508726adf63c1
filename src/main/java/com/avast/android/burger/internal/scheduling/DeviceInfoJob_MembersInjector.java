/*
 * Sets DeviceInfoJob's mSettings from one provider.
 */
package com.avast.android.burger.internal.scheduling;

import com.avast.android.burger.settings.Settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceInfoJob_MembersInjector implements MembersInjector<DeviceInfoJob> {
  private final Provider<Settings> mSettingsProvider;

  public DeviceInfoJob_MembersInjector(Provider<Settings> mSettingsProvider) {
    // Active only when assertions are enabled.
    assert mSettingsProvider != null;
    this.mSettingsProvider = mSettingsProvider;
  }

  @Override
  public void injectMembers(DeviceInfoJob instance) {
    // Rejects a null target with an explicit NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSettings = mSettingsProvider.get();
  }

  public static MembersInjector<DeviceInfoJob> create(Provider<Settings> mSettingsProvider) {
    return new DeviceInfoJob_MembersInjector(mSettingsProvider);
  }
}
