/*
 * Dagger factory for InternalSimInfoProvider. Six of its seven dependencies are resolved eagerly
 * on each get(). TelephonyUtils instead goes into the module as a Lazy, so the telephony object,
 * and the SIM read done when it is built, are deferred until the SIM provider first asks for them.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.api.EventRequestProvider;
import com.avast.android.sdk.antitheft.internal.devicedata.InternalSimInfoProvider;
import com.avast.android.sdk.antitheft.internal.settings.InternalSettingsProvider;
import com.avast.android.sdk.antitheft.internal.settings.StateProvider;
import com.avast.android.sdk.antitheft.internal.telephony.AimedSendSmsProvider;
import com.avast.android.sdk.antitheft.internal.telephony.SendSmsProvider;
import com.avast.android.sdk.antitheft.internal.telephony.TelephonyUtils;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceDataModule_GetInternalSimInfoProviderFactory implements Factory<InternalSimInfoProvider> {
  private final DeviceDataModule module;

  private final Provider<Context> contextProvider;

  /**
   * Kept as a raw Provider and never called directly here. It is only wrapped into a Lazy inside
   * get().
   */
  private final Provider<TelephonyUtils> telephonyUtilsProvider;

  private final Provider<StateProvider> stateProvider;

  private final Provider<InternalSettingsProvider> internalSettingsProvider;

  private final Provider<SendSmsProvider> sendSmsProvider;

  private final Provider<AimedSendSmsProvider> aimedSendSmsProvider;

  private final Provider<EventRequestProvider> eventRequestProvider;

  public DeviceDataModule_GetInternalSimInfoProviderFactory(
      DeviceDataModule module,
      Provider<Context> contextProvider,
      Provider<TelephonyUtils> telephonyUtilsProvider,
      Provider<StateProvider> stateProvider,
      Provider<InternalSettingsProvider> internalSettingsProvider,
      Provider<SendSmsProvider> sendSmsProvider,
      Provider<AimedSendSmsProvider> aimedSendSmsProvider,
      Provider<EventRequestProvider> eventRequestProvider) {  
    // The assert checks run only with assertions enabled. Without them, null providers are
    // accepted and fail later in get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert telephonyUtilsProvider != null;
    this.telephonyUtilsProvider = telephonyUtilsProvider;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
    assert internalSettingsProvider != null;
    this.internalSettingsProvider = internalSettingsProvider;
    assert sendSmsProvider != null;
    this.sendSmsProvider = sendSmsProvider;
    assert aimedSendSmsProvider != null;
    this.aimedSendSmsProvider = aimedSendSmsProvider;
    assert eventRequestProvider != null;
    this.eventRequestProvider = eventRequestProvider;
  }

  @Override public InternalSimInfoProvider get() {  
    // DoubleCheck.lazy creates a fresh Lazy on each get(), and each Lazy calls the TelephonyUtils
    // provider at most once. Since that binding is unscoped, two SIM providers built by two get()
    // calls would end up with separate TelephonyUtils objects.
    return Preconditions.checkNotNull(
        module.provideInternalSimInfoProvider(contextProvider.get(), DoubleCheck.lazy(telephonyUtilsProvider), stateProvider.get(), internalSettingsProvider.get(), sendSmsProvider.get(), aimedSendSmsProvider.get(), eventRequestProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InternalSimInfoProvider> create(
      DeviceDataModule module,
      Provider<Context> contextProvider,
      Provider<TelephonyUtils> telephonyUtilsProvider,
      Provider<StateProvider> stateProvider,
      Provider<InternalSettingsProvider> internalSettingsProvider,
      Provider<SendSmsProvider> sendSmsProvider,
      Provider<AimedSendSmsProvider> aimedSendSmsProvider,
      Provider<EventRequestProvider> eventRequestProvider) {  
    // Passes the seven dependency providers to the constructor unchanged, in the module method's
    // parameter order.
    return new DeviceDataModule_GetInternalSimInfoProviderFactory(module, contextProvider, telephonyUtilsProvider, stateProvider, internalSettingsProvider, sendSmsProvider, aimedSendSmsProvider, eventRequestProvider);
  }
}
