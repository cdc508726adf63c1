package com.avast.android.sdk.antitheft.internal.command.sms;

import com.avast.android.sdk.antitheft.internal.analytics.ShepherdProvider;
import com.avast.android.sdk.antitheft.internal.protection.cc.InternalCcProvider;
import com.avast.android.sdk.antitheft.internal.protection.pin.InternalPinProvider;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a SmsMessageParser.
 */
public final class SmsMessageParser_MembersInjector implements MembersInjector<SmsMessageParser> {
  private final Provider<SettingsProvider> settingsProvider;

  private final Provider<InternalPinProvider> pinProvider;

  private final Provider<InternalCcProvider> ccProvider;

  private final Provider<ShepherdProvider> shepherdProvider;

  public SmsMessageParser_MembersInjector(
      Provider<SettingsProvider> settingsProvider,
      Provider<InternalPinProvider> pinProvider,
      Provider<InternalCcProvider> ccProvider,
      Provider<ShepherdProvider> shepherdProvider) {
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert pinProvider != null;
    this.pinProvider = pinProvider;
    assert ccProvider != null;
    this.ccProvider = ccProvider;
    assert shepherdProvider != null;
    this.shepherdProvider = shepherdProvider;
  }

  public static MembersInjector<SmsMessageParser> create(
      Provider<SettingsProvider> settingsProvider,
      Provider<InternalPinProvider> pinProvider,
      Provider<InternalCcProvider> ccProvider,
      Provider<ShepherdProvider> shepherdProvider) {
    return new SmsMessageParser_MembersInjector(settingsProvider, pinProvider, ccProvider, shepherdProvider);
  }

  @Override
  public void injectMembers(SmsMessageParser instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSettingsProvider = settingsProvider.get();
    instance.mPinProvider = pinProvider.get();
    instance.mCcProvider = ccProvider.get();
    instance.mShepherdProvider = shepherdProvider.get();
  }
}
