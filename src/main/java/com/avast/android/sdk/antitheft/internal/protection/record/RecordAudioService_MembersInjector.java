package com.avast.android.sdk.antitheft.internal.protection.record;

import com.avast.android.sdk.antitheft.internal.wakelock.WakeLockProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected fields of RecordAudioService from the component's providers.
 */
public final class RecordAudioService_MembersInjector implements MembersInjector<RecordAudioService> {
  private final Provider<WakeLockProvider> wakeLockProvider;
  private final Provider<InternalRecordAudioProvider> internalRecordAudioProvider;

  public RecordAudioService_MembersInjector(Provider<WakeLockProvider> wakeLockProvider, Provider<InternalRecordAudioProvider> internalRecordAudioProvider) {
    assert wakeLockProvider != null;
    this.wakeLockProvider = wakeLockProvider;
    assert internalRecordAudioProvider != null;
    this.internalRecordAudioProvider = internalRecordAudioProvider;
  }

  public static MembersInjector<RecordAudioService> create(Provider<WakeLockProvider> wakeLockProvider, Provider<InternalRecordAudioProvider> internalRecordAudioProvider) {
    return new RecordAudioService_MembersInjector(wakeLockProvider, internalRecordAudioProvider);
  }

  @Override
  public void injectMembers(RecordAudioService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mWakeLockProvider = wakeLockProvider.get();
    instance.mInternalRecordAudioProvider = internalRecordAudioProvider.get();
  }
}
