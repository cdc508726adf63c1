/*
 * Fills the three injected fields of AccountChangedReceiver from providers, because a receiver
 * created by the system can only get its dependencies after construction. create wraps the
 * providers in an injector, and injectMembers hands off to injectReceiver, which calls get() on
 * each provider once per injection.
 */
package com.avast.android.account.internal.account;

import com.avast.android.account.AvastAccountConfig;
import com.avast.android.account.internal.data.State;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountChangedReceiver_MembersInjector implements MembersInjector<AccountChangedReceiver> {
  private final Provider<ConnectionManager> connectionManagerProvider;
  private final Provider<State> stateProvider;
  private final Provider<AvastAccountConfig> configProvider;

  public AccountChangedReceiver_MembersInjector(Provider<ConnectionManager> connectionManagerProvider, Provider<State> stateProvider, Provider<AvastAccountConfig> configProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider is accepted
    // here and fails with a NullPointerException on its first get() call.
    assert connectionManagerProvider != null;
    this.connectionManagerProvider = connectionManagerProvider;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  public static MembersInjector<AccountChangedReceiver> create(Provider<ConnectionManager> connectionManagerProvider, Provider<State> stateProvider, Provider<AvastAccountConfig> configProvider) {
      return new AccountChangedReceiver_MembersInjector(connectionManagerProvider, stateProvider, configProvider);
  }

  @Override
  public void injectMembers(AccountChangedReceiver instance) {
    injectReceiver(instance);
  }

  public void injectReceiver(AccountChangedReceiver instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks every provider again, so whether instances are shared between receivers
    // depends on how the providers are bound.
    instance.mConnectionManager = connectionManagerProvider.get();
    instance.mState = stateProvider.get();
    instance.mConfig = configProvider.get();
  }
}
