package com.avast.android.sdk.antitheft.internal.lock;

import com.avast.android.sdk.antitheft.internal.settings.ConfigProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LockScreenActivity_MembersInjector implements MembersInjector<LockScreenActivity> {
  private final Provider<ConfigProvider> configProvider;

  public LockScreenActivity_MembersInjector(Provider<ConfigProvider> configProvider) {  
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public void injectMembers(LockScreenActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mConfigProvider = configProvider.get();
  }

  public static MembersInjector<LockScreenActivity> create(Provider<ConfigProvider> configProvider) {  
    return new LockScreenActivity_MembersInjector(configProvider);
  }
}
