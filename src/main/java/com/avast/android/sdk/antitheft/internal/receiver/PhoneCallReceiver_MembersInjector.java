package com.avast.android.sdk.antitheft.internal.receiver;

import com.avast.android.sdk.antitheft.internal.protection.cc.InternalCcProvider;
import com.avast.android.sdk.antitheft.internal.telephony.CallProvider;
import com.avast.android.sdk.antitheft.internal.wakelock.WakeLockProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected fields of PhoneCallReceiver from the component's providers.
 */
public final class PhoneCallReceiver_MembersInjector implements MembersInjector<PhoneCallReceiver> {
  private final Provider<WakeLockProvider> wakeLockProvider;
  private final Provider<InternalCcProvider> internalCcProvider;
  private final Provider<CallProvider> callProvider;

  public PhoneCallReceiver_MembersInjector(Provider<WakeLockProvider> wakeLockProvider, Provider<InternalCcProvider> internalCcProvider, Provider<CallProvider> callProvider) {
    assert wakeLockProvider != null;
    this.wakeLockProvider = wakeLockProvider;
    assert internalCcProvider != null;
    this.internalCcProvider = internalCcProvider;
    assert callProvider != null;
    this.callProvider = callProvider;
  }

  public static MembersInjector<PhoneCallReceiver> create(Provider<WakeLockProvider> wakeLockProvider, Provider<InternalCcProvider> internalCcProvider, Provider<CallProvider> callProvider) {
    return new PhoneCallReceiver_MembersInjector(wakeLockProvider, internalCcProvider, callProvider);
  }

  @Override
  public void injectMembers(PhoneCallReceiver instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mWakeLockProvider = wakeLockProvider.get();
    instance.mInternalCcProvider = internalCcProvider.get();
    instance.mCallProvider = callProvider.get();
  }
}
