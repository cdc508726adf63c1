/*
 * Fills the four injected fields of AvastAccountManager from Dagger providers. The constructor, or
 * create, stores one Provider per field, and injectMembers takes a value from each provider at
 * injection time and writes it straight into the manager's package-visible fields.
 * AvastAccountManager.checkInitialized tests only mConnectionManager, so setting that field is
 * what lets the manager's public methods run.
 */
package com.avast.android.account;

import android.content.Context;

import com.avast.android.account.internal.account.ConnectionManager;
import com.avast.android.account.internal.data.State;
import com.avast.android.account.internal.identity.GoogleIdentityProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AvastAccountManager_MembersInjector implements MembersInjector<AvastAccountManager>{
  private final Provider<ConnectionManager> connectionManagerProvider;
  private final Provider<Context> contextProvider;
  private final Provider<State> stateProvider;
  private final Provider<GoogleIdentityProvider> googleIdentityProviderProvider;

  public AvastAccountManager_MembersInjector(Provider<ConnectionManager> connectionManagerProvider, Provider<Context> contextProvider, Provider<State> stateProvider, Provider<GoogleIdentityProvider> googleIdentityProviderProvider) {  
    // These asserts run only when the runtime has assertions enabled. Without them, a null
    // provider is stored here and only fails later, when injectMembers calls get on it.
    assert connectionManagerProvider != null;
    this.connectionManagerProvider = connectionManagerProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
    assert googleIdentityProviderProvider != null;
    this.googleIdentityProviderProvider = googleIdentityProviderProvider;
  }

  public static MembersInjector<AvastAccountManager> create(Provider<ConnectionManager> connectionManagerProvider, Provider<Context> contextProvider, Provider<State> stateProvider, Provider<GoogleIdentityProvider> googleIdentityProviderProvider) {  
      return new AvastAccountManager_MembersInjector(connectionManagerProvider, contextProvider, stateProvider, googleIdentityProviderProvider);
  }

  @Override
  public void injectMembers(AvastAccountManager instance) {  
    if (instance == null) {
      // Throws before any provider is called, so a null instance triggers no provider work.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each get returns a new object or a shared one depends on how the provider is bound.
    // The values are not checked for null before they are assigned.
    instance.mConnectionManager = connectionManagerProvider.get();
    instance.mContext = contextProvider.get();
    instance.mState = stateProvider.get();
    instance.mGoogleIdentityProvider = googleIdentityProviderProvider.get();
  }
}
