/*
 * Builds SmsActivationTestStep1PresenterImpl objects for a Dagger component. Each get() takes an
 * activity owner from its provider, constructs the presenter with it, and hands the result to the
 * members injector before returning it. The static create method wraps the two collaborators in a
 * new factory.
 */
package com.avast.android.antitheft.activation.presenter;

import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SmsActivationTestStep1PresenterImpl_Factory implements Factory<SmsActivationTestStep1PresenterImpl> {
  private final MembersInjector<SmsActivationTestStep1PresenterImpl> membersInjector;
  private final Provider<MortarActivityOwner> activityOwnerProvider;

  public SmsActivationTestStep1PresenterImpl_Factory(
      MembersInjector<SmsActivationTestStep1PresenterImpl> membersInjector,
      Provider<MortarActivityOwner> activityOwnerProvider) {  
    // The null checks are asserts, so they run only with assertions enabled; a null provider
    // otherwise fails at the first createPresenter call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityOwnerProvider != null;
    this.activityOwnerProvider = activityOwnerProvider;
  }

  @Override
  public SmsActivationTestStep1PresenterImpl get() {  
    return createPresenter();
  }

  /**
   * A fresh presenter and a fresh provider lookup happen on each call; nothing is cached here.
   */
  public SmsActivationTestStep1PresenterImpl createPresenter() {    
    return MembersInjectors.injectMembers(
        membersInjector,
        new SmsActivationTestStep1PresenterImpl(activityOwnerProvider.get()));  
  }

  public static Factory<SmsActivationTestStep1PresenterImpl> create(
      MembersInjector<SmsActivationTestStep1PresenterImpl> membersInjector,
      Provider<MortarActivityOwner> activityOwnerProvider) {  
    return new SmsActivationTestStep1PresenterImpl_Factory(membersInjector, activityOwnerProvider);
  }
}
