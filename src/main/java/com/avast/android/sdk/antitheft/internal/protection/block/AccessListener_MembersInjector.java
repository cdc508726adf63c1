/*
 * Dagger MembersInjector that fills AccessListener's mInternalLockAppProvider from the given
 * Provider, taking a value from it on each injectMembers call. A null instance throws
 * NullPointerException, while the constructor's null check on the provider is an assert and runs
 * only when assertions are enabled.
 */
package com.avast.android.sdk.antitheft.internal.protection.block;

import com.avast.android.sdk.antitheft.internal.lock.InternalLockAppProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccessListener_MembersInjector implements MembersInjector<AccessListener> {
  private final Provider<InternalLockAppProvider> providerProvider;

  public AccessListener_MembersInjector(Provider<InternalLockAppProvider> providerProvider) {  
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public void injectMembers(AccessListener instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mInternalLockAppProvider = providerProvider.get();
  }

  public static MembersInjector<AccessListener> create(Provider<InternalLockAppProvider> providerProvider) {  
    return new AccessListener_MembersInjector(providerProvider);
  }
}
