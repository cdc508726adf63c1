package com.avast.android.sdk.antitheft.internal.lock;

import android.content.Context;
import com.avast.android.sdk.antitheft.internal.settings.ConfigProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LockScreenService_MembersInjector implements MembersInjector<LockScreenService> {
  private final Provider<Context> contextProvider;
  private final Provider<ConfigProvider> configProvider;
  private final Provider<InternalLockScreenProvider> internalLockScreenProvider;

  public LockScreenService_MembersInjector(Provider<Context> contextProvider, Provider<ConfigProvider> configProvider, Provider<InternalLockScreenProvider> internalLockScreenProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert internalLockScreenProvider != null;
    this.internalLockScreenProvider = internalLockScreenProvider;
  }

  @Override
  public void injectMembers(LockScreenService instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mApplicationContext = contextProvider.get();
    instance.mConfigProvider = configProvider.get();
    instance.mInternalLockScreenProvider = internalLockScreenProvider.get();
  }

  public static MembersInjector<LockScreenService> create(Provider<Context> contextProvider, Provider<ConfigProvider> configProvider, Provider<InternalLockScreenProvider> internalLockScreenProvider) {  
    return new LockScreenService_MembersInjector(contextProvider, configProvider, internalLockScreenProvider);
  }
}
