/*
 * Dagger members injector that fills LegacyAntiTheftReceiver's two injected fields from their
 * providers. The receiver calls it through the component on each broadcast, so every call fetches
 * fresh provider values.
 */
package com.avast.android.account.internal.legacy;

import com.avast.android.account.internal.account.ConnectionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LegacyAntiTheftReceiver_MembersInjector implements MembersInjector<LegacyAntiTheftReceiver> {
  private final Provider<LegacyAccountAuidManager> auidManagerProvider;
  private final Provider<ConnectionManager> connectionManagerProvider;

  public LegacyAntiTheftReceiver_MembersInjector(
      Provider<LegacyAccountAuidManager> auidManagerProvider,
      Provider<ConnectionManager> connectionManagerProvider) {  
    assert auidManagerProvider != null;
    this.auidManagerProvider = auidManagerProvider;
    assert connectionManagerProvider != null;
    this.connectionManagerProvider = connectionManagerProvider;
  }

  @Override
  public void injectMembers(LegacyAntiTheftReceiver instance) {  
    // A null receiver is rejected with an explicit NullPointerException and its message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigns package-private fields directly, which is why those fields in the receiver are not
    // private.
    instance.mLegacyAccountAuidManager = auidManagerProvider.get();
    instance.mConnectionManager = connectionManagerProvider.get();
  }

  public static MembersInjector<LegacyAntiTheftReceiver> create(Provider<LegacyAccountAuidManager> auidManagerProvider, Provider<ConnectionManager> connectionManagerProvider) {  
    return new LegacyAntiTheftReceiver_MembersInjector(auidManagerProvider, connectionManagerProvider);
  }
}
