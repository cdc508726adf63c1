package com.avast.android.sdk.antitheft.internal.lock.statusbar;

import android.content.Context;
import com.avast.android.sdk.antitheft.internal.lock.InternalLockScreenProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class StatusBarThread_MembersInjector implements MembersInjector<StatusBarThread> {
  private final Provider<Context> contextProvider;
  private final Provider<InternalLockScreenProvider> internalLockScreenProvider;
  private final Provider<StatusBarManager> statusBarManagerProvider;

  public StatusBarThread_MembersInjector(Provider<Context> contextProvider, Provider<InternalLockScreenProvider> internalLockScreenProvider, Provider<StatusBarManager> statusBarManagerProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert internalLockScreenProvider != null;
    this.internalLockScreenProvider = internalLockScreenProvider;
    assert statusBarManagerProvider != null;
    this.statusBarManagerProvider = statusBarManagerProvider;
  }

  @Override
  public void injectMembers(StatusBarThread instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mApplicationContext = contextProvider.get();
    instance.mInternalLockScreenProvider = internalLockScreenProvider.get();
    instance.mStatusBarManager = statusBarManagerProvider.get();
  }

  public static MembersInjector<StatusBarThread> create(Provider<Context> contextProvider, Provider<InternalLockScreenProvider> internalLockScreenProvider, Provider<StatusBarManager> statusBarManagerProvider) {  
    return new StatusBarThread_MembersInjector(contextProvider, internalLockScreenProvider, statusBarManagerProvider);
  }
}
