package com.avast.android.sdk.antitheft.internal.lock;

import com.avast.android.sdk.antitheft.internal.lock.statusbar.StatusBarManager;
import com.avast.android.sdk.antitheft.internal.settings.StateProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills CloseDialogsReceiver's three injected fields, fetching each from its provider on every
 * call.
 */
public final class CloseDialogsReceiver_MembersInjector implements MembersInjector<CloseDialogsReceiver> {
  private final Provider<InternalLockScreenProvider> internalLockScreenProviderProvider;
  private final Provider<StateProvider> stateProviderProvider;
  private final Provider<StatusBarManager> statusBarManagerProvider;

  public CloseDialogsReceiver_MembersInjector(Provider<InternalLockScreenProvider> internalLockScreenProviderProvider, Provider<StateProvider> stateProviderProvider, Provider<StatusBarManager> statusBarManagerProvider) {  
    // These asserts run only when assertions are enabled. Otherwise a null provider fails later,
    // at get() inside injectMembers.
    assert internalLockScreenProviderProvider != null;
    this.internalLockScreenProviderProvider = internalLockScreenProviderProvider;
    assert stateProviderProvider != null;
    this.stateProviderProvider = stateProviderProvider;
    assert statusBarManagerProvider != null;
    this.statusBarManagerProvider = statusBarManagerProvider;
  }

  public static MembersInjector<CloseDialogsReceiver> create(Provider<InternalLockScreenProvider> internalLockScreenProviderProvider, Provider<StateProvider> stateProviderProvider, Provider<StatusBarManager> statusBarManagerProvider) {  
      return new CloseDialogsReceiver_MembersInjector(internalLockScreenProviderProvider, stateProviderProvider, statusBarManagerProvider);
  }

  @Override
  public void injectMembers(CloseDialogsReceiver instance) {  
    // A null receiver is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mInternalLockScreenProvider = internalLockScreenProviderProvider.get();
    instance.mStateProvider = stateProviderProvider.get();
    instance.mStatusBarManager = statusBarManagerProvider.get();
  }
}
