/*
 * Fills the eight injected fields of an InternalLockScreenProviderImpl from Dagger Providers. The
 * constructor keeps one Provider per field, and the static create method only forwards its
 * arguments to that constructor. injectMembers then asks each Provider for a value once and writes
 * it into the matching field. Those fields are declared in LockProviderBase, package-private,
 * which lets this injector in the same package assign them. The lock, unlock and overlay methods
 * read them afterwards, so injection must finish before any of those methods runs.
 */
package com.avast.android.sdk.antitheft.internal.lock;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.admin.InternalDeviceAdminProvider;
import com.avast.android.sdk.antitheft.internal.api.UpdateRequestProvider;
import com.avast.android.sdk.antitheft.internal.lock.statusbar.StatusBarManager;
import com.avast.android.sdk.antitheft.internal.settings.ConfigProvider;
import com.avast.android.sdk.antitheft.internal.settings.InternalSettingsProvider;
import com.avast.android.sdk.antitheft.internal.settings.StateProvider;
import com.avast.android.sdk.antitheft.protection.PinProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InternalLockScreenProviderImpl_MembersInjector implements MembersInjector<InternalLockScreenProviderImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ConfigProvider> configProvider;

  private final Provider<StateProvider> stateProvider;

  private final Provider<InternalSettingsProvider> settingsProvider;

  private final Provider<InternalDeviceAdminProvider> deviceAdminProvider;

  private final Provider<PinProvider> pinProvider;

  private final Provider<StatusBarManager> statusBarManagerProvider;

  private final Provider<UpdateRequestProvider> updateRequestProvider;

  /**
   * Each assert only runs when assertions are enabled in the runtime. Without them a null Provider
   * is stored as is and fails later, with a NullPointerException, when injectMembers calls get on
   * it.
   */
  public InternalLockScreenProviderImpl_MembersInjector(Provider<Context> contextProvider, Provider<ConfigProvider> configProvider, Provider<StateProvider> stateProvider, Provider<InternalSettingsProvider> settingsProvider, Provider<InternalDeviceAdminProvider> deviceAdminProvider, Provider<PinProvider> pinProvider, Provider<StatusBarManager> statusBarManagerProvider, Provider<UpdateRequestProvider> updateRequestProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert deviceAdminProvider != null;
    this.deviceAdminProvider = deviceAdminProvider;
    assert pinProvider != null;
    this.pinProvider = pinProvider;
    assert statusBarManagerProvider != null;
    this.statusBarManagerProvider = statusBarManagerProvider;
    assert updateRequestProvider != null;
    this.updateRequestProvider = updateRequestProvider;
  }

  public static MembersInjector<InternalLockScreenProviderImpl> create(Provider<Context> contextProvider, Provider<ConfigProvider> configProvider, Provider<StateProvider> stateProvider, Provider<InternalSettingsProvider> settingsProvider, Provider<InternalDeviceAdminProvider> deviceAdminProvider, Provider<PinProvider> pinProvider, Provider<StatusBarManager> statusBarManagerProvider, Provider<UpdateRequestProvider> updateRequestProvider) {  
    return new InternalLockScreenProviderImpl_MembersInjector(contextProvider, configProvider, stateProvider, settingsProvider, deviceAdminProvider, pinProvider, statusBarManagerProvider, updateRequestProvider);
  }

  @Override
  public void injectMembers(InternalLockScreenProviderImpl instance) {  
    // A null instance is rejected before any Provider is asked, so no get call runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get runs once per injectMembers call; whether it returns a shared or a new object
    // depends on how that type is bound. Assigning replaces any value already in these fields.
    instance.mApplicationContext = contextProvider.get();
    instance.mConfigProvider = configProvider.get();
    instance.mStateProvider = stateProvider.get();
    instance.mSettingsProvider = settingsProvider.get();
    instance.mDeviceAdminProvider = deviceAdminProvider.get();
    instance.mPinProvider = pinProvider.get();
    instance.mStatusBarManager = statusBarManagerProvider.get();
    instance.mUpdateRequestProvider = updateRequestProvider.get();
  }
}
