package com.avast.android.sdk.antitheft.internal.receiver;

import com.avast.android.sdk.antitheft.internal.protection.launch.InternalDialAndLaunchProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class OutgoingCallReceiver_MembersInjector implements MembersInjector<OutgoingCallReceiver> {
  private final Provider<InternalDialAndLaunchProvider> internalDialAndLaunchProvider;

  public OutgoingCallReceiver_MembersInjector(Provider<InternalDialAndLaunchProvider> internalDialAndLaunchProvider) {  
    assert internalDialAndLaunchProvider != null;
    this.internalDialAndLaunchProvider = internalDialAndLaunchProvider;
  }

  @Override
  public void injectMembers(OutgoingCallReceiver instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mInternalDialAndLaunchProvider = internalDialAndLaunchProvider.get();
  }

  public static MembersInjector<OutgoingCallReceiver> create(Provider<InternalDialAndLaunchProvider> internalDialAndLaunchProvider) {  
    return new OutgoingCallReceiver_MembersInjector(internalDialAndLaunchProvider);
  }
}
