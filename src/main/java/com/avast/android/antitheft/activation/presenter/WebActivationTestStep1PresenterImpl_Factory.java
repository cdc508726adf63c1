/*
 * Builds WebActivationTestStep1PresenterImpl objects for a Dagger component. Each get() takes an
 * activity owner from its provider, constructs the presenter with it, and runs the members
 * injector on the result before returning it. The static create method wraps the injector and
 * provider in a new factory.
 */
package com.avast.android.antitheft.activation.presenter;

import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WebActivationTestStep1PresenterImpl_Factory implements Factory<WebActivationTestStep1PresenterImpl> {
  private final MembersInjector<WebActivationTestStep1PresenterImpl> membersInjector;
  private final Provider<MortarActivityOwner> activityOwnerProvider;

  public WebActivationTestStep1PresenterImpl_Factory(
      MembersInjector<WebActivationTestStep1PresenterImpl> membersInjector,
      Provider<MortarActivityOwner> activityOwnerProvider) {  
    // The asserts run only with assertions enabled; a null provider otherwise fails at the first
    // createPresenter call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityOwnerProvider != null;
    this.activityOwnerProvider = activityOwnerProvider;
  }

  @Override
  public WebActivationTestStep1PresenterImpl get() {  
    return createPresenter();
  }

  /**
   * Each call asks the provider again and returns a new presenter; nothing is cached.
   */
  public WebActivationTestStep1PresenterImpl createPresenter() {    
    return MembersInjectors.injectMembers(
        membersInjector,
        new WebActivationTestStep1PresenterImpl(activityOwnerProvider.get()));  
  }

  public static Factory<WebActivationTestStep1PresenterImpl> create(
      MembersInjector<WebActivationTestStep1PresenterImpl> membersInjector,
      Provider<MortarActivityOwner> activityOwnerProvider) {  
    return new WebActivationTestStep1PresenterImpl_Factory(membersInjector, activityOwnerProvider);
  }
}
