/*
 * Supplies a CallProvider by resolving a Context, a StateProvider and a TelephonyUtils from their
 * providers and passing them to ProtectionModule.provideCallProvider. The constructor only stores
 * the module and the three providers. get() resolves them on every call, so this class caches no
 * instance, and create() is a static way to build the same factory.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.settings.StateProvider;
import com.avast.android.sdk.antitheft.internal.telephony.CallProvider;
import com.avast.android.sdk.antitheft.internal.telephony.TelephonyUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProtectionModule_GetCallProviderFactory implements Factory<CallProvider> {
  private final ProtectionModule module;

  private final Provider<Context> contextProvider;

  private final Provider<StateProvider> stateProvider;

  private final Provider<TelephonyUtils> telephonyUtilsProvider;

  public ProtectionModule_GetCallProviderFactory(
      ProtectionModule module,
      Provider<Context> contextProvider,
      Provider<StateProvider> stateProvider,
      Provider<TelephonyUtils> telephonyUtilsProvider) {
    // These assert statements run only when Java assertions are enabled; otherwise a null argument
    // is stored and fails later in get() with a NullPointerException.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
    assert telephonyUtilsProvider != null;
    this.telephonyUtilsProvider = telephonyUtilsProvider;
  }

  @Override
  public CallProvider get() {
    // Arguments are evaluated left to right, so context, state and telephony are resolved in that
    // order before the module method runs. A null result throws a NullPointerException carrying
    // the message below.
    return Preconditions.checkNotNull(
        module.provideCallProvider(contextProvider.get(), stateProvider.get(), telephonyUtilsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CallProvider> create(
      ProtectionModule module,
      Provider<Context> contextProvider,
      Provider<StateProvider> stateProvider,
      Provider<TelephonyUtils> telephonyUtilsProvider) {
    return new ProtectionModule_GetCallProviderFactory(
        module, contextProvider, stateProvider, telephonyUtilsProvider);
  }
}
