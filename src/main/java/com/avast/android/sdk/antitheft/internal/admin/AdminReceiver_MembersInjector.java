/*
 * Copies dependencies from four providers into an AdminReceiver's package-visible fields. create
 * wraps the constructor, and injectMembers fills one instance, calling each provider's get on
 * every injection, so the provider decides whether instances are shared.
 */
package com.avast.android.sdk.antitheft.internal.admin;

import com.avast.android.sdk.antitheft.internal.protection.pin.LockScreenPinValidateProvider;
import com.avast.android.sdk.antitheft.internal.settings.StateProvider;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdminReceiver_MembersInjector implements MembersInjector<AdminReceiver> {
  private final Provider<LockScreenPinValidateProvider> pinValidateProvider;

  private final Provider<SettingsProvider> settingsProvider;

  private final Provider<InternalDeviceAdminProvider> deviceAdminProvider;

  private final Provider<StateProvider> stateProvider;

  public AdminReceiver_MembersInjector(Provider<LockScreenPinValidateProvider> pinValidateProvider, Provider<SettingsProvider> settingsProvider, Provider<InternalDeviceAdminProvider> deviceAdminProvider, Provider<StateProvider> stateProvider) {  
    // These asserts run only when JVM assertions are enabled; otherwise a null provider is stored
    // and fails later at get in injectMembers.
    assert pinValidateProvider != null;
    this.pinValidateProvider = pinValidateProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert deviceAdminProvider != null;
    this.deviceAdminProvider = deviceAdminProvider;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
  }

  public static MembersInjector<AdminReceiver> create(Provider<LockScreenPinValidateProvider> pinValidateProvider, Provider<SettingsProvider> settingsProvider, Provider<InternalDeviceAdminProvider> deviceAdminProvider, Provider<StateProvider> stateProvider) {  
      return new AdminReceiver_MembersInjector(pinValidateProvider, settingsProvider, deviceAdminProvider, stateProvider);
  }

  @Override
  public void injectMembers(AdminReceiver instance) {  
    // A null receiver raises NullPointerException with an explicit message before any provider is
    // queried, so no provider's get runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Field order matches the constructor's provider order: PIN validator, settings, device admin,
    // state.
    instance.mLockScreenPinValidateProvider = pinValidateProvider.get();
    instance.mSettingsProvider = settingsProvider.get();
    instance.mInternalDeviceAdminProvider = deviceAdminProvider.get();
    instance.mStateProvider = stateProvider.get();
  }
}
