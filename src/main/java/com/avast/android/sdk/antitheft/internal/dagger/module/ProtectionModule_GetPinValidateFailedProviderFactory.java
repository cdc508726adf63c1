/*
 * Builds a PinValidateFailedProvider from six dependencies: a Context, InternalSettingsProvider,
 * SendSmsProvider, TheftieProvider, TheftieResultProvider and EventRequestProvider. Each is taken
 * from its own provider and handed to ProtectionModule.providePinValidateFailedProvider. The
 * constructor only stores these providers with the module. Every get or
 * getPinValidateFailedProvider call performs all six lookups and the module call anew, and holds
 * no result afterwards.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.api.EventRequestProvider;
import com.avast.android.sdk.antitheft.internal.protection.pin.PinValidateFailedProvider;
import com.avast.android.sdk.antitheft.internal.protection.theftie.TheftieResultProvider;
import com.avast.android.sdk.antitheft.internal.settings.InternalSettingsProvider;
import com.avast.android.sdk.antitheft.internal.telephony.SendSmsProvider;
import com.avast.android.sdk.antitheft.protection.TheftieProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory factory} for creating instances of {@link PinValidateFailedProvider}.
 */
public final class ProtectionModule_GetPinValidateFailedProviderFactory implements Factory {
  /**
   * The module plus one provider per module-method parameter. Each field is final and set once in
   * the constructor.
   */
  private final ProtectionModule module;
  private final Provider<Context> contextProvider;
  private final Provider<InternalSettingsProvider> internalSettingsProvider;
  private final Provider<SendSmsProvider> sendSmsProvider;
  private final Provider<TheftieProvider> theftieProvider;
  private final Provider<TheftieResultProvider> theftieResultProvider;
  private final Provider<EventRequestProvider> eventRequestProvider;

  @Override
  public Object get() {
    return getPinValidateFailedProvider();
  }

  public ProtectionModule_GetPinValidateFailedProviderFactory(
      ProtectionModule module,
      Provider<Context> contextProvider,
      Provider<InternalSettingsProvider> internalSettingsProvider,
      Provider<SendSmsProvider> sendSmsProvider,
      Provider<TheftieProvider> theftieProvider,
      Provider<TheftieResultProvider> theftieResultProvider,
      Provider<EventRequestProvider> eventRequestProvider) {
    // The asserts run only when assertions are enabled. With them off, a null provider is stored
    // and triggers a NullPointerException only when getPinValidateFailedProvider first calls its
    // get.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert internalSettingsProvider != null;
    this.internalSettingsProvider = internalSettingsProvider;
    assert sendSmsProvider != null;
    this.sendSmsProvider = sendSmsProvider;
    assert theftieProvider != null;
    this.theftieProvider = theftieProvider;
    assert theftieResultProvider != null;
    this.theftieResultProvider = theftieResultProvider;
    assert eventRequestProvider != null;
    this.eventRequestProvider = eventRequestProvider;
  }

  /**
   * Java evaluates the six arguments left to right, so the Context is fetched first and the
   * EventRequestProvider last. If any lookup throws, the module is not called. A null result is
   * turned into a NullPointerException by checkNotNull.
   */
  public PinValidateFailedProvider getPinValidateFailedProvider() {
    return Preconditions.checkNotNull(
        module.providePinValidateFailedProvider(
            contextProvider.get(),
            internalSettingsProvider.get(),
            sendSmsProvider.get(),
            theftieProvider.get(),
            theftieResultProvider.get(),
            eventRequestProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This method is equivalent to the public constructor, returning the instance typed as
   * Factory<PinValidateFailedProvider>. The parameter order here must match the constructor's.
   */
  public static Factory<PinValidateFailedProvider> create(
      ProtectionModule module,
      Provider<Context> contextProvider,
      Provider<InternalSettingsProvider> internalSettingsProvider,
      Provider<SendSmsProvider> sendSmsProvider,
      Provider<TheftieProvider> theftieProvider,
      Provider<TheftieResultProvider> theftieResultProvider,
      Provider<EventRequestProvider> eventRequestProvider) {
    return new ProtectionModule_GetPinValidateFailedProviderFactory(
        module,
        contextProvider,
        internalSettingsProvider,
        sendSmsProvider,
        theftieProvider,
        theftieResultProvider,
        eventRequestProvider);
  }
}
