/*
 * Builds WebActivationTestStep2PresenterImpl objects for a Dagger component. Each get() takes an
 * activity owner from its provider, constructs the presenter, and passes it through the members
 * injector before returning it. The static create method wraps the injector and provider in a new
 * factory.
 */
package com.avast.android.antitheft.activation.presenter;

import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WebActivationTestStep2PresenterImpl_Factory implements Factory<WebActivationTestStep2PresenterImpl> {
  private final MembersInjector<WebActivationTestStep2PresenterImpl> membersInjector;
  private final Provider<MortarActivityOwner> activityOwnerProvider;

  public WebActivationTestStep2PresenterImpl_Factory(
      MembersInjector<WebActivationTestStep2PresenterImpl> membersInjector,
      Provider<MortarActivityOwner> activityOwnerProvider) {  
    // These null checks run only when assertions are enabled; otherwise a null provider fails on
    // the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityOwnerProvider != null;
    this.activityOwnerProvider = activityOwnerProvider;
  }

  @Override
  public WebActivationTestStep2PresenterImpl get() {  
    return createPresenter();
  }

  /**
   * A new presenter is built on every call, with a fresh lookup from the provider.
   */
  public WebActivationTestStep2PresenterImpl createPresenter() {    
    return MembersInjectors.injectMembers(
        membersInjector,
        new WebActivationTestStep2PresenterImpl(activityOwnerProvider.get()));  
  }

  public static Factory<WebActivationTestStep2PresenterImpl> create(
      MembersInjector<WebActivationTestStep2PresenterImpl> membersInjector,
      Provider<MortarActivityOwner> activityOwnerProvider) {  
    return new WebActivationTestStep2PresenterImpl_Factory(membersInjector, activityOwnerProvider);
  }
}
