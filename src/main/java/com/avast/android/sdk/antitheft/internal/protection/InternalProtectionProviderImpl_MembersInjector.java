package com.avast.android.sdk.antitheft.internal.protection;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.api.EventRequestProvider;
import com.avast.android.sdk.antitheft.internal.api.UpdateRequestProvider;
import com.avast.android.sdk.antitheft.internal.devicedata.PersonalDataProvider;
import com.avast.android.sdk.antitheft.internal.location.LocationReportingProvider;
import com.avast.android.sdk.antitheft.internal.lock.InternalLockScreenProvider;
import com.avast.android.sdk.antitheft.internal.network.DataConnectionProvider;
import com.avast.android.sdk.antitheft.internal.protection.block.InternalBlockAccessProvider;
import com.avast.android.sdk.antitheft.internal.protection.gps.GpsProvider;
import com.avast.android.sdk.antitheft.internal.protection.theftie.TheftieResultProvider;
import com.avast.android.sdk.antitheft.internal.protection.usb.UsbDebuggingProvider;
import com.avast.android.sdk.antitheft.internal.protection.wipe.WipeProvider;
import com.avast.android.sdk.antitheft.internal.settings.InternalSettingsProvider;
import com.avast.android.sdk.antitheft.internal.settings.StateProvider;
import com.avast.android.sdk.antitheft.protection.RecordAudioProvider;
import com.avast.android.sdk.antitheft.protection.SirenProvider;
import com.avast.android.sdk.antitheft.protection.TheftieProvider;
import com.avast.android.sdk.antitheft.protection.cc.CcProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InternalProtectionProviderImpl_MembersInjector implements MembersInjector<InternalProtectionProviderImpl> {
  private final Provider<Context> mContextProvider;

  private final Provider<StateProvider> mStateProviderProvider;

  private final Provider<InternalSettingsProvider> mSettingsProviderProvider;

  private final Provider<InternalLockScreenProvider> mInternalLockScreenProviderProvider;

  private final Provider<SirenProvider> mSirenProviderProvider;

  private final Provider<LocationReportingProvider> mLocationReportingProviderProvider;

  private final Provider<UsbDebuggingProvider> mUsbDebuggingProviderProvider;

  private final Provider<GpsProvider> mGpsProviderProvider;

  private final Provider<InternalBlockAccessProvider> mInternalBlockAccessProviderProvider;

  private final Provider<DataConnectionProvider> mDataConnectionProviderProvider;

  private final Provider<WipeProvider> mWipeProviderProvider;

  private final Provider<EventRequestProvider> mEventRequestProviderProvider;

  private final Provider<TheftieResultProvider> mTheftieResultProviderProvider;

  private final Provider<TheftieProvider> mTheftieProviderProvider;

  private final Provider<CcProvider> mCcProviderProvider;

  private final Provider<PersonalDataProvider> mPersonalDataProviderProvider;

  private final Provider<RecordAudioProvider> mRecordAudioProviderProvider;

  private final Provider<UpdateRequestProvider> mUpdateRequestProviderProvider;

  public InternalProtectionProviderImpl_MembersInjector(Provider<Context> mContextProvider,
      Provider<StateProvider> mStateProviderProvider,
      Provider<InternalSettingsProvider> mSettingsProviderProvider,
      Provider<InternalLockScreenProvider> mInternalLockScreenProviderProvider,
      Provider<SirenProvider> mSirenProviderProvider,
      Provider<LocationReportingProvider> mLocationReportingProviderProvider,
      Provider<UsbDebuggingProvider> mUsbDebuggingProviderProvider,
      Provider<GpsProvider> mGpsProviderProvider,
      Provider<InternalBlockAccessProvider> mInternalBlockAccessProviderProvider,
      Provider<DataConnectionProvider> mDataConnectionProviderProvider,
      Provider<WipeProvider> mWipeProviderProvider,
      Provider<EventRequestProvider> mEventRequestProviderProvider,
      Provider<TheftieResultProvider> mTheftieResultProviderProvider,
      Provider<TheftieProvider> mTheftieProviderProvider,
      Provider<CcProvider> mCcProviderProvider,
      Provider<PersonalDataProvider> mPersonalDataProviderProvider,
      Provider<RecordAudioProvider> mRecordAudioProviderProvider,
      Provider<UpdateRequestProvider> mUpdateRequestProviderProvider) {
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mStateProviderProvider != null;
    this.mStateProviderProvider = mStateProviderProvider;
    assert mSettingsProviderProvider != null;
    this.mSettingsProviderProvider = mSettingsProviderProvider;
    assert mInternalLockScreenProviderProvider != null;
    this.mInternalLockScreenProviderProvider = mInternalLockScreenProviderProvider;
    assert mSirenProviderProvider != null;
    this.mSirenProviderProvider = mSirenProviderProvider;
    assert mLocationReportingProviderProvider != null;
    this.mLocationReportingProviderProvider = mLocationReportingProviderProvider;
    assert mUsbDebuggingProviderProvider != null;
    this.mUsbDebuggingProviderProvider = mUsbDebuggingProviderProvider;
    assert mGpsProviderProvider != null;
    this.mGpsProviderProvider = mGpsProviderProvider;
    assert mInternalBlockAccessProviderProvider != null;
    this.mInternalBlockAccessProviderProvider = mInternalBlockAccessProviderProvider;
    assert mDataConnectionProviderProvider != null;
    this.mDataConnectionProviderProvider = mDataConnectionProviderProvider;
    assert mWipeProviderProvider != null;
    this.mWipeProviderProvider = mWipeProviderProvider;
    assert mEventRequestProviderProvider != null;
    this.mEventRequestProviderProvider = mEventRequestProviderProvider;
    assert mTheftieResultProviderProvider != null;
    this.mTheftieResultProviderProvider = mTheftieResultProviderProvider;
    assert mTheftieProviderProvider != null;
    this.mTheftieProviderProvider = mTheftieProviderProvider;
    assert mCcProviderProvider != null;
    this.mCcProviderProvider = mCcProviderProvider;
    assert mPersonalDataProviderProvider != null;
    this.mPersonalDataProviderProvider = mPersonalDataProviderProvider;
    assert mRecordAudioProviderProvider != null;
    this.mRecordAudioProviderProvider = mRecordAudioProviderProvider;
    assert mUpdateRequestProviderProvider != null;
    this.mUpdateRequestProviderProvider = mUpdateRequestProviderProvider;
  }

  public static MembersInjector<InternalProtectionProviderImpl> create(Provider<Context> mContextProvider,
      Provider<StateProvider> mStateProviderProvider,
      Provider<InternalSettingsProvider> mSettingsProviderProvider,
      Provider<InternalLockScreenProvider> mInternalLockScreenProviderProvider,
      Provider<SirenProvider> mSirenProviderProvider,
      Provider<LocationReportingProvider> mLocationReportingProviderProvider,
      Provider<UsbDebuggingProvider> mUsbDebuggingProviderProvider,
      Provider<GpsProvider> mGpsProviderProvider,
      Provider<InternalBlockAccessProvider> mInternalBlockAccessProviderProvider,
      Provider<DataConnectionProvider> mDataConnectionProviderProvider,
      Provider<WipeProvider> mWipeProviderProvider,
      Provider<EventRequestProvider> mEventRequestProviderProvider,
      Provider<TheftieResultProvider> mTheftieResultProviderProvider,
      Provider<TheftieProvider> mTheftieProviderProvider,
      Provider<CcProvider> mCcProviderProvider,
      Provider<PersonalDataProvider> mPersonalDataProviderProvider,
      Provider<RecordAudioProvider> mRecordAudioProviderProvider,
      Provider<UpdateRequestProvider> mUpdateRequestProviderProvider) {
    return new InternalProtectionProviderImpl_MembersInjector(mContextProvider, mStateProviderProvider, mSettingsProviderProvider, mInternalLockScreenProviderProvider, mSirenProviderProvider, mLocationReportingProviderProvider, mUsbDebuggingProviderProvider, mGpsProviderProvider, mInternalBlockAccessProviderProvider, mDataConnectionProviderProvider, mWipeProviderProvider, mEventRequestProviderProvider, mTheftieResultProviderProvider, mTheftieProviderProvider, mCcProviderProvider, mPersonalDataProviderProvider, mRecordAudioProviderProvider, mUpdateRequestProviderProvider);
  }

  @Override
  public void injectMembers(InternalProtectionProviderImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mContext = mContextProvider.get();
    instance.mStateProvider = mStateProviderProvider.get();
    instance.mSettingsProvider = mSettingsProviderProvider.get();
    instance.mInternalLockScreenProvider = mInternalLockScreenProviderProvider.get();
    instance.mSirenProvider = mSirenProviderProvider.get();
    instance.mLocationReportingProvider = mLocationReportingProviderProvider.get();
    instance.mUsbDebuggingProvider = mUsbDebuggingProviderProvider.get();
    instance.mGpsProvider = mGpsProviderProvider.get();
    instance.mInternalBlockAccessProvider = mInternalBlockAccessProviderProvider.get();
    instance.mDataConnectionProvider = mDataConnectionProviderProvider.get();
    instance.mWipeProvider = mWipeProviderProvider.get();
    instance.mEventRequestProvider = mEventRequestProviderProvider.get();
    instance.mTheftieResultProvider = mTheftieResultProviderProvider.get();
    instance.mTheftieProvider = mTheftieProviderProvider.get();
    instance.mCcProvider = mCcProviderProvider.get();
    instance.mPersonalDataProvider = mPersonalDataProviderProvider.get();
    instance.mRecordAudioProvider = mRecordAudioProviderProvider.get();
    instance.mUpdateRequestProvider = mUpdateRequestProviderProvider.get();
  }
}
