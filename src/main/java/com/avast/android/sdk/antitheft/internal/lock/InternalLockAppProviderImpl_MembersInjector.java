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

/**
 * The eight fields set here are not declared in InternalLockAppProviderImpl itself, so they come
 * from its superclass.
 */
public final class InternalLockAppProviderImpl_MembersInjector implements MembersInjector<InternalLockAppProviderImpl> {
  private final Provider<Context> contextProvider;
  private final Provider<ConfigProvider> configProviderProvider;
  private final Provider<StateProvider> stateProviderProvider;
  private final Provider<InternalSettingsProvider> settingsProviderProvider;
  private final Provider<InternalDeviceAdminProvider> deviceAdminProviderProvider;
  private final Provider<PinProvider> pinProviderProvider;
  private final Provider<StatusBarManager> statusBarManagerProvider;
  private final Provider<UpdateRequestProvider> updateRequestProviderProvider;

  public InternalLockAppProviderImpl_MembersInjector(Provider<Context> contextProvider, Provider<ConfigProvider> configProviderProvider, Provider<StateProvider> stateProviderProvider, Provider<InternalSettingsProvider> settingsProviderProvider, Provider<InternalDeviceAdminProvider> deviceAdminProviderProvider, Provider<PinProvider> pinProviderProvider, Provider<StatusBarManager> statusBarManagerProvider, Provider<UpdateRequestProvider> updateRequestProviderProvider) {  
    // These asserts run only when assertions are enabled. Otherwise a null provider fails later,
    // at get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert configProviderProvider != null;
    this.configProviderProvider = configProviderProvider;
    assert stateProviderProvider != null;
    this.stateProviderProvider = stateProviderProvider;
    assert settingsProviderProvider != null;
    this.settingsProviderProvider = settingsProviderProvider;
    assert deviceAdminProviderProvider != null;
    this.deviceAdminProviderProvider = deviceAdminProviderProvider;
    assert pinProviderProvider != null;
    this.pinProviderProvider = pinProviderProvider;
    assert statusBarManagerProvider != null;
    this.statusBarManagerProvider = statusBarManagerProvider;
    assert updateRequestProviderProvider != null;
    this.updateRequestProviderProvider = updateRequestProviderProvider;
  }

  public static MembersInjector<InternalLockAppProviderImpl> create(Provider<Context> contextProvider, Provider<ConfigProvider> configProviderProvider, Provider<StateProvider> stateProviderProvider, Provider<InternalSettingsProvider> settingsProviderProvider, Provider<InternalDeviceAdminProvider> deviceAdminProviderProvider, Provider<PinProvider> pinProviderProvider, Provider<StatusBarManager> statusBarManagerProvider, Provider<UpdateRequestProvider> updateRequestProviderProvider) {  
      return new InternalLockAppProviderImpl_MembersInjector(contextProvider, configProviderProvider, stateProviderProvider, settingsProviderProvider, deviceAdminProviderProvider, pinProviderProvider, statusBarManagerProvider, updateRequestProviderProvider);
  }

  @Override
  public void injectMembers(InternalLockAppProviderImpl instance) {  
    // A null instance is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigned after construction, separately from the context passed to the constructor, so the
    // constructor cannot rely on these fields.
    instance.mApplicationContext = contextProvider.get();
    instance.mConfigProvider = configProviderProvider.get();
    instance.mStateProvider = stateProviderProvider.get();
    instance.mSettingsProvider = settingsProviderProvider.get();
    instance.mDeviceAdminProvider = deviceAdminProviderProvider.get();
    instance.mPinProvider = pinProviderProvider.get();
    instance.mStatusBarManager = statusBarManagerProvider.get();
    instance.mUpdateRequestProvider = updateRequestProviderProvider.get();
  }
}
