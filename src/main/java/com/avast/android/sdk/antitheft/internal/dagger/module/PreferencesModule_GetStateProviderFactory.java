/*
 * Supplies the StateProvider by fetching a Context, Preferences, an UpdateRequestProvider and a
 * DeviceAdminProvider and passing all four to PreferencesModule.stateProvider. StateProvider is
 * the same type that the settings and state-change factories in this package take as input. The
 * factory is built through create, and get() forwards to provideStateProvider. That method
 * resolves the four dependencies on every call and keeps no instance.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import android.content.Context;

import com.avast.android.sdk.antitheft.admin.DeviceAdminProvider;
import com.avast.android.sdk.antitheft.internal.api.UpdateRequestProvider;
import com.avast.android.sdk.antitheft.internal.preferences.Preferences;
import com.avast.android.sdk.antitheft.internal.settings.StateProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_GetStateProviderFactory implements Factory<StateProvider> {
  private final PreferencesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<UpdateRequestProvider> updateRequestProvider;

  private final Provider<DeviceAdminProvider> deviceAdminProvider;

  public PreferencesModule_GetStateProviderFactory(
      PreferencesModule module,
      Provider<Context> contextProvider,
      Provider<Preferences> preferencesProvider,
      Provider<UpdateRequestProvider> updateRequestProvider,
      Provider<DeviceAdminProvider> deviceAdminProvider) {
    // The fields follow the module method's parameter order. The asserts only reject nulls when
    // Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert updateRequestProvider != null;
    this.updateRequestProvider = updateRequestProvider;
    assert deviceAdminProvider != null;
    this.deviceAdminProvider = deviceAdminProvider;
  }

  @Override
  public StateProvider get() {
    return provideStateProvider();
  }

  public static Factory<StateProvider> create(
      PreferencesModule module,
      Provider<Context> contextProvider,
      Provider<Preferences> preferencesProvider,
      Provider<UpdateRequestProvider> updateRequestProvider,
      Provider<DeviceAdminProvider> deviceAdminProvider) {
    return new PreferencesModule_GetStateProviderFactory(
        module, contextProvider, preferencesProvider, updateRequestProvider, deviceAdminProvider);
  }

  public StateProvider provideStateProvider() {
    // Dependencies are resolved left to right in the module method's parameter order, so the
    // Context provider is asked first and the DeviceAdminProvider last. A null module result
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.stateProvider(
            contextProvider.get(),
            preferencesProvider.get(),
            updateRequestProvider.get(),
            deviceAdminProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
