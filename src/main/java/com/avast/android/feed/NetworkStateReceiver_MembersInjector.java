/*
 * Fills the injectable mBus field of a NetworkStateReceiver from an EventBus provider; the
 * receiver triggers this from onReceive before it posts.
 */
package com.avast.android.feed;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class NetworkStateReceiver_MembersInjector implements MembersInjector<NetworkStateReceiver> {
  private final Provider<EventBus> busProvider;

  public NetworkStateReceiver_MembersInjector(Provider<EventBus> busProvider) {  
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(NetworkStateReceiver instance) {  
    // Null is rejected explicitly, with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection, so each onReceive call stores whatever it
    // yields then.
    instance.mBus = busProvider.get();
  }

  public static MembersInjector<NetworkStateReceiver> create(Provider<EventBus> busProvider) {  
    return new NetworkStateReceiver_MembersInjector(busProvider);
  }
}
