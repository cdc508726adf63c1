package com.avast.android.sdk.antitheft.internal.command.push;

import com.avast.android.sdk.antitheft.internal.analytics.ShepherdProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a PayloadParser.
 */
public final class PayloadParser_MembersInjector implements MembersInjector<PayloadParser> {
  private final Provider<ShepherdProvider> shepherdProvider;

  public PayloadParser_MembersInjector(
      Provider<ShepherdProvider> shepherdProvider) {
    assert shepherdProvider != null;
    this.shepherdProvider = shepherdProvider;
  }

  public static MembersInjector<PayloadParser> create(
      Provider<ShepherdProvider> shepherdProvider) {
    return new PayloadParser_MembersInjector(shepherdProvider);
  }

  @Override
  public void injectMembers(PayloadParser instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mShepherdProvider = shepherdProvider.get();
  }
}
