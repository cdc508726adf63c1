/*
 * Turns ApplicationModule.provideNativeAdNetworkTimeout into a Factory<Long>. get() obtains a
 * Context, reads the timeout in milliseconds through the module and boxes the result.
 */
package com.avast.android.feed.internal.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final  class ApplicationModule_ProvideNativeAdNetworkTimeoutFactory implements Factory<Long> {
  private final ApplicationModule module;
  private final Provider<Context> contextProvider;
  
  public ApplicationModule_ProvideNativeAdNetworkTimeoutFactory(ApplicationModule module, Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }
  
  @Override
  public Long get() {  
    // Long.valueOf never returns null, so this check cannot fail. The module reads the value from
    // resources again on every get().
    return Preconditions.checkNotNull(
        Long.valueOf(module.provideNativeAdNetworkTimeout(contextProvider.get())), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Long> create(ApplicationModule module, Provider<Context> contextProvider) {  
    return new ApplicationModule_ProvideNativeAdNetworkTimeoutFactory(module, contextProvider);
  }
}
