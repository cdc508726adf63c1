/*
 * Adapts WipeModule.provideMediaWiper to a Provider. Each get() resolves the context and calls the
 * module method, and this factory does no caching.
 */
package com.avast.android.sdk.antitheft.internal.protection.wipe.dagger;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.protection.wipe.MediaWiper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WipeModule_ProvideWipeMediaFactory implements Factory<MediaWiper> {
  private final WipeModule module;

  private final Provider<Context> contextProvider;

  public WipeModule_ProvideWipeMediaFactory(WipeModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MediaWiper get() {
    // A null from the module method is turned into a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNull(
        module.provideMediaWiper(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Used by DaggerWipeComponent, which wraps the result in DoubleCheck.
   */
  public static Factory<MediaWiper> create(WipeModule module, Provider<Context> contextProvider) {
    return new WipeModule_ProvideWipeMediaFactory(module, contextProvider);
  }
}
