package com.avast.android.sdk.antitheft.internal.protection;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.api.EventRequestProvider;
import com.avast.android.sdk.antitheft.internal.api.UpdateRequestProvider;
import com.avast.android.sdk.antitheft.internal.devicedata.PersonalDataProvider;
import com.avast.android.sdk.antitheft.internal.lock.InternalLockScreenProvider;
import com.avast.android.sdk.antitheft.internal.protection.wipe.WipeProvider;
import com.avast.android.sdk.antitheft.internal.settings.InternalSettingsProvider;
import com.avast.android.sdk.antitheft.internal.settings.StateProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InternalProtectionProviderImpl_MembersInjector implements MembersInjector<InternalProtectionProviderImpl> {
  private final Provider<Context> mContextProvider;

  private final Provider<StateProvider> mStateProviderProvider;

  private final Provider<InternalSettingsProvider> mSettingsProviderProvider;

  private final Provider<UpdateRequestProvider> mUpdateRequestProviderProvider;

  private final Provider<EventRequestProvider> mEventRequestProviderProvider;

  private final Provider<PersonalDataProvider> mPersonalDataProviderProvider;

  private final Provider<InternalLockScreenProvider> mInternalLockScreenProviderProvider;

  private final Provider<WipeProvider> mWipeProviderProvider;

  public InternalProtectionProviderImpl_MembersInjector(Provider<Context> mContextProvider,
      Provider<StateProvider> mStateProviderProvider,
      Provider<InternalSettingsProvider> mSettingsProviderProvider,
      Provider<UpdateRequestProvider> mUpdateRequestProviderProvider,
      Provider<EventRequestProvider> mEventRequestProviderProvider,
      Provider<PersonalDataProvider> mPersonalDataProviderProvider,
      Provider<InternalLockScreenProvider> mInternalLockScreenProviderProvider,
      Provider<WipeProvider> mWipeProviderProvider) {
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mStateProviderProvider != null;
    this.mStateProviderProvider = mStateProviderProvider;
    assert mSettingsProviderProvider != null;
    this.mSettingsProviderProvider = mSettingsProviderProvider;
    assert mUpdateRequestProviderProvider != null;
    this.mUpdateRequestProviderProvider = mUpdateRequestProviderProvider;
    assert mEventRequestProviderProvider != null;
    this.mEventRequestProviderProvider = mEventRequestProviderProvider;
    assert mPersonalDataProviderProvider != null;
    this.mPersonalDataProviderProvider = mPersonalDataProviderProvider;
    assert mInternalLockScreenProviderProvider != null;
    this.mInternalLockScreenProviderProvider = mInternalLockScreenProviderProvider;
    assert mWipeProviderProvider != null;
    this.mWipeProviderProvider = mWipeProviderProvider;
  }

  public static MembersInjector<InternalProtectionProviderImpl> create(Provider<Context> mContextProvider,
      Provider<StateProvider> mStateProviderProvider,
      Provider<InternalSettingsProvider> mSettingsProviderProvider,
      Provider<UpdateRequestProvider> mUpdateRequestProviderProvider,
      Provider<EventRequestProvider> mEventRequestProviderProvider,
      Provider<PersonalDataProvider> mPersonalDataProviderProvider,
      Provider<InternalLockScreenProvider> mInternalLockScreenProviderProvider,
      Provider<WipeProvider> mWipeProviderProvider) {
    return new InternalProtectionProviderImpl_MembersInjector(mContextProvider, mStateProviderProvider,
        mSettingsProviderProvider, mUpdateRequestProviderProvider, mEventRequestProviderProvider,
        mPersonalDataProviderProvider, mInternalLockScreenProviderProvider, mWipeProviderProvider);
  }

  @Override
  public void injectMembers(InternalProtectionProviderImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mContext = mContextProvider.get();
    instance.mStateProvider = mStateProviderProvider.get();
    instance.mSettingsProvider = mSettingsProviderProvider.get();
    instance.mUpdateRequestProvider = mUpdateRequestProviderProvider.get();
    instance.mEventRequestProvider = mEventRequestProviderProvider.get();
    instance.mPersonalDataProvider = mPersonalDataProviderProvider.get();
    instance.mInternalLockScreenProvider = mInternalLockScreenProviderProvider.get();
    instance.mWipeProvider = mWipeProviderProvider.get();
  }
}
