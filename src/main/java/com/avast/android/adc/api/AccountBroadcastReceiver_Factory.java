/*
 * Builds AccountBroadcastReceiver instances for Dagger: get() takes a Context and an AdcSender
 * from their providers on each call, constructs a new receiver and passes it through the members
 * injector before returning it.
 */
package com.avast.android.adc.api;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AccountBroadcastReceiver_Factory implements Factory<AccountBroadcastReceiver> {
  private final MembersInjector<AccountBroadcastReceiver> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<AdcSender> adcSenderProvider;

  public AccountBroadcastReceiver_Factory(
      MembersInjector<AccountBroadcastReceiver> membersInjector,
      Provider<Context> contextProvider,
      Provider<AdcSender> adcSenderProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert adcSenderProvider != null;
    this.adcSenderProvider = adcSenderProvider;
  }

  @Override
  public AccountBroadcastReceiver get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new AccountBroadcastReceiver(contextProvider.get(), adcSenderProvider.get()));
  }

  /**
   * Static entry point that wraps the three providers unchanged; each get() on the returned
   * factory yields a new receiver.
   */
  public static Factory<AccountBroadcastReceiver> create(
      MembersInjector<AccountBroadcastReceiver> membersInjector,
      Provider<Context> contextProvider,
      Provider<AdcSender> adcSenderProvider) {
    return new AccountBroadcastReceiver_Factory(membersInjector, contextProvider, adcSenderProvider);
  }
}
