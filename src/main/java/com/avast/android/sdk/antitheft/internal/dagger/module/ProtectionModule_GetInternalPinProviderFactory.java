/*
 * Supplies an InternalPinProvider by passing five dependencies, a Context, Preferences, a
 * SendSmsProvider, a PinValidateFailedProvider and a SettingsProvider, to
 * ProtectionModule.provideInternalPinProvider. The constructor keeps the module and the five
 * providers. get() resolves each of them in that order and hands them to the module, and create()
 * is a static way to build the same factory. Nothing is cached, so each get() returns whatever the
 * module builds from freshly resolved inputs.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.preferences.Preferences;
import com.avast.android.sdk.antitheft.internal.protection.pin.InternalPinProvider;
import com.avast.android.sdk.antitheft.internal.protection.pin.PinValidateFailedProvider;
import com.avast.android.sdk.antitheft.internal.telephony.SendSmsProvider;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProtectionModule_GetInternalPinProviderFactory implements Factory<InternalPinProvider> {
  private final ProtectionModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<SendSmsProvider> sendSmsProvider;

  private final Provider<PinValidateFailedProvider> pinValidateFailedProvider;

  private final Provider<SettingsProvider> settingsProvider;

  public ProtectionModule_GetInternalPinProviderFactory(
      ProtectionModule module,
      Provider<Context> contextProvider,
      Provider<Preferences> preferencesProvider,
      Provider<SendSmsProvider> sendSmsProvider,
      Provider<PinValidateFailedProvider> pinValidateFailedProvider,
      Provider<SettingsProvider> settingsProvider) {
    // Assertions guard each argument only when enabled; otherwise a null provider is stored and
    // the NullPointerException appears in get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert sendSmsProvider != null;
    this.sendSmsProvider = sendSmsProvider;
    assert pinValidateFailedProvider != null;
    this.pinValidateFailedProvider = pinValidateFailedProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public InternalPinProvider get() {
    // Java evaluates the five provider calls left to right, so Context is resolved first and
    // SettingsProvider last; if any of them throws, the module method is not called. A null result
    // is rejected by checkNotNull.
    return Preconditions.checkNotNull(
        module.provideInternalPinProvider(
            contextProvider.get(),
            preferencesProvider.get(),
            sendSmsProvider.get(),
            pinValidateFailedProvider.get(),
            settingsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InternalPinProvider> create(
      ProtectionModule module,
      Provider<Context> contextProvider,
      Provider<Preferences> preferencesProvider,
      Provider<SendSmsProvider> sendSmsProvider,
      Provider<PinValidateFailedProvider> pinValidateFailedProvider,
      Provider<SettingsProvider> settingsProvider) {
    return new ProtectionModule_GetInternalPinProviderFactory(
        module,
        contextProvider,
        preferencesProvider,
        sendSmsProvider,
        pinValidateFailedProvider,
        settingsProvider);
  }
}
