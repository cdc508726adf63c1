/*
 * Supplies LocalBroadcastSender to Dagger, building a new sender from the Context provider on each
 * get() call.
 */
package com.avast.android.account.internal.account;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalBroadcastSender_Factory implements Factory<LocalBroadcastSender> {
  private final Provider<Context> contextProvider;

  public LocalBroadcastSender_Factory(Provider<Context> contextProvider) {  
    // The null check only runs when Java assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalBroadcastSender get() {  
    return new LocalBroadcastSender(contextProvider.get());
  }

  public static Factory<LocalBroadcastSender> create(Provider<Context> contextProvider) {  
    return new LocalBroadcastSender_Factory(contextProvider);
  }
}
