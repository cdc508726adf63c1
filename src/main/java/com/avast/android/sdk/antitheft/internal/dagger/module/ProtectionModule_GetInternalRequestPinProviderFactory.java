/*
 * Builds an InternalRequestPinProvider by pulling a Context, InternalSettingsProvider,
 * ConfigProvider, StateProvider and DialAndLaunchProvider from their providers and passing them to
 * ProtectionModule.provideInternalRequestPinProvider. The constructor only stores the module and
 * the five providers, and no dependency is requested at construction time. Each call to get or
 * getInternalRequestPinProvider repeats the whole fetch and module call, because the factory holds
 * no built object.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.protection.pin.InternalRequestPinProvider;
import com.avast.android.sdk.antitheft.internal.settings.ConfigProvider;
import com.avast.android.sdk.antitheft.internal.settings.InternalSettingsProvider;
import com.avast.android.sdk.antitheft.internal.settings.StateProvider;
import com.avast.android.sdk.antitheft.protection.DialAndLaunchProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory factory} for creating instances of {@link InternalRequestPinProvider}.
 */
public final class ProtectionModule_GetInternalRequestPinProviderFactory implements Factory {
  private final ProtectionModule module;
  private final Provider<Context> contextProvider;
  private final Provider<InternalSettingsProvider> internalSettingsProvider;
  private final Provider<ConfigProvider> configProvider;
  private final Provider<StateProvider> stateProvider;
  private final Provider<DialAndLaunchProvider> dialAndLaunchProvider;

  /**
   * This method returns Object because the class implements Factory without a type argument. The
   * static create method hands callers the typed Factory<InternalRequestPinProvider> view of the
   * same instance.
   */
  @Override
  public Object get() {
    return getInternalRequestPinProvider();
  }

  public ProtectionModule_GetInternalRequestPinProviderFactory(
      ProtectionModule module,
      Provider<Context> contextProvider,
      Provider<InternalSettingsProvider> internalSettingsProvider,
      Provider<ConfigProvider> configProvider,
      Provider<StateProvider> stateProvider,
      Provider<DialAndLaunchProvider> dialAndLaunchProvider) {
    // These asserts run only when assertions are enabled in the runtime. Otherwise a null argument
    // is stored as-is and shows up as a NullPointerException on the first get, when its get method
    // is called.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert internalSettingsProvider != null;
    this.internalSettingsProvider = internalSettingsProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
    assert dialAndLaunchProvider != null;
    this.dialAndLaunchProvider = dialAndLaunchProvider;
  }

  /**
   * Java evaluates arguments left to right, so the five providers are queried in the listed order
   * before the module method runs. If any of them throws, the module is never called. A null
   * result from the module becomes a NullPointerException through checkNotNull.
   */
  public InternalRequestPinProvider getInternalRequestPinProvider() {
    return Preconditions.checkNotNull(
        module.provideInternalRequestPinProvider(
            contextProvider.get(),
            internalSettingsProvider.get(),
            configProvider.get(),
            stateProvider.get(),
            dialAndLaunchProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This static entry point is equivalent to the public constructor, but it is typed as
   * Factory<InternalRequestPinProvider> so a caller can keep it as a typed provider.
   */
  public static Factory<InternalRequestPinProvider> create(
      ProtectionModule module,
      Provider<Context> contextProvider,
      Provider<InternalSettingsProvider> internalSettingsProvider,
      Provider<ConfigProvider> configProvider,
      Provider<StateProvider> stateProvider,
      Provider<DialAndLaunchProvider> dialAndLaunchProvider) {
    return new ProtectionModule_GetInternalRequestPinProviderFactory(
        module,
        contextProvider,
        internalSettingsProvider,
        configProvider,
        stateProvider,
        dialAndLaunchProvider);
  }
}
