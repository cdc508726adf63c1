/*
 * Dagger members injector for TheftieQueueService. It takes a provider for
 * InternalTheftieProvider, and injectMembers writes a value from that provider into the service's
 * package-visible field.
 */
package com.avast.android.sdk.antitheft.internal.protection.theftie.queue;

import com.avast.android.sdk.antitheft.internal.protection.theftie.InternalTheftieProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TheftieQueueService_MembersInjector implements MembersInjector<TheftieQueueService> {
  private final Provider<InternalTheftieProvider> mInternalTheftieProvider;

  public TheftieQueueService_MembersInjector(Provider<InternalTheftieProvider> mInternalTheftieProviderProvider) {  
    assert mInternalTheftieProviderProvider != null;
    this.mInternalTheftieProvider = mInternalTheftieProviderProvider;
  }

  public static MembersInjector<TheftieQueueService> create(Provider<InternalTheftieProvider> mInternalTheftieProviderProvider) {  
      return new TheftieQueueService_MembersInjector(mInternalTheftieProviderProvider);
  }

  @Override
  public void injectMembers(TheftieQueueService instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider.get() is called on every injection. With an unscoped binding, each start command
    // can receive a different provider instance.
    instance.mInternalTheftieProvider = mInternalTheftieProvider.get();
  }
}
