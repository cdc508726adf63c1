/*
 * Dagger MembersInjector that sets BlockAccessService's mInternalBlockAccessProvider from its
 * Provider on each injectMembers call, throwing NullPointerException for a null instance. The
 * provider null check is an assert, so it is skipped unless assertions are enabled.
 */
package com.avast.android.sdk.antitheft.internal.protection.block;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlockAccessService_MembersInjector implements MembersInjector<BlockAccessService> {
  private final Provider<InternalBlockAccessProvider> providerProvider;

  public BlockAccessService_MembersInjector(Provider<InternalBlockAccessProvider> providerProvider) {  
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public void injectMembers(BlockAccessService instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mInternalBlockAccessProvider = providerProvider.get();
  }

  public static MembersInjector<BlockAccessService> create(Provider<InternalBlockAccessProvider> providerProvider) {  
    return new BlockAccessService_MembersInjector(providerProvider);
  }
}
