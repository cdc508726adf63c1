/*
 * Dagger factory that produces AimedSendSmsProvider by passing the resolved SendSmsProvider and a
 * Lazy over the Ffl2 provider to the module method. Each get() builds a new instance. Any
 * single-instance caching has to be applied by whoever wraps this factory.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import com.avast.android.ffl2.Ffl2;
import com.avast.android.sdk.antitheft.internal.telephony.AimedSendSmsProvider;
import com.avast.android.sdk.antitheft.internal.telephony.SendSmsProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceDataModule_GetAimedSendSmsProviderFactory implements Factory<AimedSendSmsProvider> {
  private final DeviceDataModule module;

  private final Provider<SendSmsProvider> sendSmsProvider;

  private final Provider<Ffl2> ffl2Provider;

  public DeviceDataModule_GetAimedSendSmsProviderFactory(
      DeviceDataModule module,
      Provider<SendSmsProvider> sendSmsProvider,
      Provider<Ffl2> ffl2Provider) {  
    // These asserts run only when JVM assertions are enabled. Otherwise null providers are stored
    // and fail only at get().
    assert module != null;
    this.module = module;
    assert sendSmsProvider != null;
    this.sendSmsProvider = sendSmsProvider;
    assert ffl2Provider != null;
    this.ffl2Provider = ffl2Provider;
  }

  @Override public AimedSendSmsProvider get() {  
    // DoubleCheck.lazy wraps the Ffl2 provider so it is called at most once per Lazy, and only
    // when that Lazy is first read.
    return Preconditions.checkNotNull(
        module.provideAimedSendSmsProvider(sendSmsProvider.get(), DoubleCheck.lazy(ffl2Provider)), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AimedSendSmsProvider> create(
      DeviceDataModule module,
      Provider<SendSmsProvider> sendSmsProvider,
      Provider<Ffl2> ffl2Provider) {  
    return new DeviceDataModule_GetAimedSendSmsProviderFactory(module, sendSmsProvider, ffl2Provider);
  }
}
