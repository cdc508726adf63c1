package com.avast.android.sdk.antitheft.internal.protection.siren;

import com.avast.android.sdk.antitheft.internal.settings.StateProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected fields of PlaybackService from the component's providers.
 */
public final class PlaybackService_MembersInjector implements MembersInjector<PlaybackService> {
  private final Provider<StateProvider> stateProvider;

  public PlaybackService_MembersInjector(Provider<StateProvider> stateProvider) {
    assert stateProvider != null;
    this.stateProvider = stateProvider;
  }

  public static MembersInjector<PlaybackService> create(Provider<StateProvider> stateProvider) {
    return new PlaybackService_MembersInjector(stateProvider);
  }

  @Override
  public void injectMembers(PlaybackService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mStateProvider = stateProvider.get();
  }
}
