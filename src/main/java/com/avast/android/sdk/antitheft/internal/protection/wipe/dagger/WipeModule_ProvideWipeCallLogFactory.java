/*
 * Adapts WipeModule.provideCallLogWiper to a Provider. Each get() fetches the context and builds a
 * new CallLogWiper, and this factory caches nothing.
 */
package com.avast.android.sdk.antitheft.internal.protection.wipe.dagger;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.protection.wipe.CallLogWiper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WipeModule_ProvideWipeCallLogFactory implements Factory<CallLogWiper> {
  private final WipeModule module;

  private final Provider<Context> contextProvider;

  public WipeModule_ProvideWipeCallLogFactory(WipeModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CallLogWiper get() {
    // A null returned by the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideCallLogWiper(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Used by DaggerWipeComponent, which caches the factory's output through DoubleCheck.
   */
  public static Factory<CallLogWiper> create(WipeModule module, Provider<Context> contextProvider) {
    return new WipeModule_ProvideWipeCallLogFactory(module, contextProvider);
  }
}
