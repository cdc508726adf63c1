/*
 * Dagger MembersInjector that fills InternalBlockAccessProviderImpl's mApplicationContext and
 * mInternalSettingsProvider from two Providers, taking one value from each on every injectMembers
 * call. A null instance throws NullPointerException. The two provider null checks in the
 * constructor are asserts, so they run only when assertions are enabled, and create is a static
 * factory that just calls the constructor.
 */
package com.avast.android.sdk.antitheft.internal.protection.block;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.settings.InternalSettingsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InternalBlockAccessProviderImpl_MembersInjector implements MembersInjector<InternalBlockAccessProviderImpl> {
  private final Provider<Context> contextProvider;
  private final Provider<InternalSettingsProvider> settingsProviderProvider;

  public InternalBlockAccessProviderImpl_MembersInjector(Provider<Context> contextProvider, Provider<InternalSettingsProvider> settingsProviderProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert settingsProviderProvider != null;
    this.settingsProviderProvider = settingsProviderProvider;
  }

  @Override
  public void injectMembers(InternalBlockAccessProviderImpl instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mApplicationContext = contextProvider.get();
    instance.mInternalSettingsProvider = settingsProviderProvider.get();
  }

  public static MembersInjector<InternalBlockAccessProviderImpl> create(Provider<Context> contextProvider, Provider<InternalSettingsProvider> settingsProviderProvider) {  
    return new InternalBlockAccessProviderImpl_MembersInjector(contextProvider, settingsProviderProvider);
  }
}
