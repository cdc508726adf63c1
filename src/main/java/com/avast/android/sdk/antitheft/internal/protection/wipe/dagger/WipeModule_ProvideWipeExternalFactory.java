/*
 * Adapts WipeModule.provideExternalStorageWiper to a Provider. Each get() resolves the context and
 * builds a new wiper. The cached wrapper that DaggerWipeComponent puts around it also feeds
 * SystemWiper.
 */
package com.avast.android.sdk.antitheft.internal.protection.wipe.dagger;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.protection.wipe.ExternalStorageWiper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WipeModule_ProvideWipeExternalFactory implements Factory<ExternalStorageWiper> {
  private final WipeModule module;

  private final Provider<Context> contextProvider;

  public WipeModule_ProvideWipeExternalFactory(WipeModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ExternalStorageWiper get() {
    // A null result from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideExternalStorageWiper(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Called by DaggerWipeComponent, whose cached wrapper is shared between WipeProviderImpl and the
   * system wiper factory.
   */
  public static Factory<ExternalStorageWiper> create(WipeModule module, Provider<Context> contextProvider) {
    return new WipeModule_ProvideWipeExternalFactory(module, contextProvider);
  }
}
