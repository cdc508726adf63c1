package com.avast.android.sdk.antitheft.internal.receiver;

import com.avast.android.sdk.antitheft.internal.devicedata.InternalSimInfoProvider;
import com.avast.android.sdk.antitheft.internal.wakelock.WakeLockProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected fields of SimChangeReceiver from the component's providers.
 */
public final class SimChangeReceiver_MembersInjector implements MembersInjector<SimChangeReceiver> {
  private final Provider<InternalSimInfoProvider> internalSimInfoProvider;
  private final Provider<WakeLockProvider> wakeLockProvider;

  public SimChangeReceiver_MembersInjector(Provider<InternalSimInfoProvider> internalSimInfoProvider, Provider<WakeLockProvider> wakeLockProvider) {
    assert internalSimInfoProvider != null;
    this.internalSimInfoProvider = internalSimInfoProvider;
    assert wakeLockProvider != null;
    this.wakeLockProvider = wakeLockProvider;
  }

  public static MembersInjector<SimChangeReceiver> create(Provider<InternalSimInfoProvider> internalSimInfoProvider, Provider<WakeLockProvider> wakeLockProvider) {
    return new SimChangeReceiver_MembersInjector(internalSimInfoProvider, wakeLockProvider);
  }

  @Override
  public void injectMembers(SimChangeReceiver instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mInternalSimInfoProvider = internalSimInfoProvider.get();
    instance.mWakeLockProvider = wakeLockProvider.get();
  }
}
