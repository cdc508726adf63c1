/*
 * Fills the four injected fields of InternalDialAndLaunchProviderImpl from dependency providers,
 * taking a fresh value from each provider on every injection.
 */
package com.avast.android.sdk.antitheft.internal.protection.launch;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.protection.pin.InternalPinProvider;
import com.avast.android.sdk.antitheft.internal.settings.ConfigProvider;
import com.avast.android.sdk.antitheft.internal.settings.InternalSettingsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InternalDialAndLaunchProviderImpl_MembersInjector implements
        MembersInjector<InternalDialAndLaunchProviderImpl> {
  private final Provider<InternalSettingsProvider> internalSettingsProvider;
  private final Provider<ConfigProvider> configProvider;
  private final Provider<InternalPinProvider> internalPinProvider;
  private final Provider<Context> contextProvider;

  /**
   * The asserts run only when Java assertions are enabled; otherwise a null provider surfaces
   * later as a NullPointerException in injectMembers.
   */
  public InternalDialAndLaunchProviderImpl_MembersInjector(
      Provider<Context> contextProvider,
      Provider<InternalSettingsProvider> internalSettingsProvider,
      Provider<InternalPinProvider> internalPinProvider,
      Provider<ConfigProvider> configProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;  
    assert internalSettingsProvider != null;
    this.internalSettingsProvider = internalSettingsProvider;  
    assert internalPinProvider != null;
    this.internalPinProvider = internalPinProvider;  
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  /**
   * Factory with the same argument order as the constructor: context, settings, PIN, config.
   */
  public static MembersInjector<InternalDialAndLaunchProviderImpl> create(
      Provider<Context> contextProvider,
      Provider<InternalSettingsProvider> internalSettingsProvider,
      Provider<InternalPinProvider> internalPinProvider,
      Provider<ConfigProvider> configProvider) {
    return new InternalDialAndLaunchProviderImpl_MembersInjector(
        contextProvider, internalSettingsProvider, internalPinProvider, configProvider);
  }

  @Override
  public void injectMembers(InternalDialAndLaunchProviderImpl instance) {
    // A null target is rejected before any provider is asked, so no provider value is created for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field is set from its own provider's get(), so the target must not read these fields
    // before injection finishes.
    instance.mApplicationContext = contextProvider.get();
    instance.mInternalSettingsProvider = internalSettingsProvider.get();
    instance.mInternalPinProvider = internalPinProvider.get();
    instance.mConfigProvider = configProvider.get();
  }
}
