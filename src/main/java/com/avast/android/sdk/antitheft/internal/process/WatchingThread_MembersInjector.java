package com.avast.android.sdk.antitheft.internal.process;

import android.content.Context;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class WatchingThread_MembersInjector implements MembersInjector<WatchingThread> {
  private final Provider<Context> contextProvider;

  public WatchingThread_MembersInjector(Provider<Context> contextProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(WatchingThread instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mApplicationContext = contextProvider.get();
  }

  public static MembersInjector<WatchingThread> create(Provider<Context> contextProvider) {  
    return new WatchingThread_MembersInjector(contextProvider);
  }
}
