/*
 * Supplies an InternalCcProvider built by ProtectionModule.provideInternalCcProvider from a
 * Context, a StateProvider, a SendSmsProvider and an UpdateRequestProvider. The constructor keeps
 * the module and the four providers, and get() resolves all four and passes them in that order.
 * Its output is the type that the CcProvider factory in this package takes as input.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.api.UpdateRequestProvider;
import com.avast.android.sdk.antitheft.internal.protection.cc.InternalCcProvider;
import com.avast.android.sdk.antitheft.internal.settings.StateProvider;
import com.avast.android.sdk.antitheft.internal.telephony.SendSmsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProtectionModule_GetInternalCcProviderFactory implements Factory<InternalCcProvider> {
  private final ProtectionModule module;

  private final Provider<Context> contextProvider;

  private final Provider<StateProvider> stateProvider;

  private final Provider<SendSmsProvider> sendSmsProvider;

  private final Provider<UpdateRequestProvider> updateRequestProvider;

  public ProtectionModule_GetInternalCcProviderFactory(
      ProtectionModule module,
      Provider<Context> contextProvider,
      Provider<StateProvider> stateProvider,
      Provider<SendSmsProvider> sendSmsProvider,
      Provider<UpdateRequestProvider> updateRequestProvider) {
    // The asserts are skipped unless assertions are enabled, so missing providers are not caught
    // at construction on a normal run.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
    assert sendSmsProvider != null;
    this.sendSmsProvider = sendSmsProvider;
    assert updateRequestProvider != null;
    this.updateRequestProvider = updateRequestProvider;
  }

  @Override
  public InternalCcProvider get() {
    // All four dependencies are resolved before the module method runs, on every call; if any of
    // them throws, the module method is not reached, and a null result from the module throws a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideInternalCcProvider(
            contextProvider.get(), stateProvider.get(), sendSmsProvider.get(), updateRequestProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InternalCcProvider> create(
      ProtectionModule module,
      Provider<Context> contextProvider,
      Provider<StateProvider> stateProvider,
      Provider<SendSmsProvider> sendSmsProvider,
      Provider<UpdateRequestProvider> updateRequestProvider) {
    return new ProtectionModule_GetInternalCcProviderFactory(
        module, contextProvider, stateProvider, sendSmsProvider, updateRequestProvider);
  }
}
