/*
 * Produces an InternalSirenProvider by fetching a Context, ConfigProvider, Preferences and
 * UpdateRequestProvider and passing them to ProtectionModule.provideInternalSirenProvider. The
 * instance only holds the module and four providers. Each get or getInternalSirenProvider call
 * re-fetches all four dependencies and calls the module again, so whether one siren provider is
 * shared depends on the module and the upstream providers.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.api.UpdateRequestProvider;
import com.avast.android.sdk.antitheft.internal.preferences.Preferences;
import com.avast.android.sdk.antitheft.internal.protection.siren.InternalSirenProvider;
import com.avast.android.sdk.antitheft.internal.settings.ConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory factory} for creating instances of {@link InternalSirenProvider}.
 */
public final class ProtectionModule_GetInternalSirenProviderFactory implements Factory {
  private final ProtectionModule module;
  private final Provider<Context> contextProvider;
  private final Provider<ConfigProvider> configProvider;
  private final Provider<Preferences> preferences;
  private final Provider<UpdateRequestProvider> updateRequestProvider;

  @Override
  public Object get() {
    return getInternalSirenProvider();
  }

  public ProtectionModule_GetInternalSirenProviderFactory(
      ProtectionModule module,
      Provider<Context> contextProvider,
      Provider<ConfigProvider> configProvider,
      Provider<Preferences> preferences,
      Provider<UpdateRequestProvider> updateRequestProvider) {
    // These asserts check nothing unless assertions are enabled. With them off, a null provider is
    // accepted here and fails later, on the first get.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert preferences != null;
    this.preferences = preferences;
    assert updateRequestProvider != null;
    this.updateRequestProvider = updateRequestProvider;
  }

  /**
   * The dependencies are fetched in argument order (context, config, preferences, update request)
   * before the module runs. An exception from any of them stops the call before
   * provideInternalSirenProvider is reached. A null return from the module is rejected with a
   * NullPointerException.
   */
  public InternalSirenProvider getInternalSirenProvider() {
    return Preconditions.checkNotNull(
        module.provideInternalSirenProvider(
            contextProvider.get(),
            configProvider.get(),
            preferences.get(),
            updateRequestProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This method builds the same object as the constructor but exposes it as Factory<InternalSiren
   * Provider>.
   */
  public static Factory<InternalSirenProvider> create(
      ProtectionModule module,
      Provider<Context> contextProvider,
      Provider<ConfigProvider> configProvider,
      Provider<Preferences> preferences,
      Provider<UpdateRequestProvider> updateRequestProvider) {
    return new ProtectionModule_GetInternalSirenProviderFactory(
        module, contextProvider, configProvider, preferences, updateRequestProvider);
  }
}
