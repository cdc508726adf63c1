/*
 * Builds SmsActivationSuccessfulPresenterImpl objects for a Dagger component. Each get() pulls an
 * activity owner and an options-menu owner from their providers, passes them to the constructor,
 * then runs the new presenter through the members injector for any field or method injection. The
 * static create method is how a component obtains the factory.
 */
package com.avast.android.antitheft.activation.presenter;

import com.avast.android.mortarviewpresenter.mortar.MortarOptionsMenuOwner;
import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SmsActivationSuccessfulPresenterImpl_Factory implements Factory<SmsActivationSuccessfulPresenterImpl> {
  private final MembersInjector<SmsActivationSuccessfulPresenterImpl> membersInjector;
  private final Provider<MortarActivityOwner> activityOwnerProvider;
  private final Provider<MortarOptionsMenuOwner> optionsMenuOwnerProvider;

  public SmsActivationSuccessfulPresenterImpl_Factory(
      MembersInjector<SmsActivationSuccessfulPresenterImpl> membersInjector,
      Provider<MortarActivityOwner> activityOwnerProvider,
      Provider<MortarOptionsMenuOwner> optionsMenuOwnerProvider) {  
    // These asserts run only with Java assertions enabled; otherwise a null provider shows up
    // later as a NullPointerException inside createPresenter.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityOwnerProvider != null;
    this.activityOwnerProvider = activityOwnerProvider;
    assert optionsMenuOwnerProvider != null;
    this.optionsMenuOwnerProvider = optionsMenuOwnerProvider;
  }

  @Override
  public SmsActivationSuccessfulPresenterImpl get() {  
    return createPresenter();
  }

  /**
   * Constructs a new presenter on every call, so any reuse or scoping has to come from whatever
   * wraps this factory.
   */
  public SmsActivationSuccessfulPresenterImpl createPresenter() {    
    return MembersInjectors.injectMembers(
        membersInjector,
        new SmsActivationSuccessfulPresenterImpl(activityOwnerProvider.get(), optionsMenuOwnerProvider.get()));  
  }

  public static Factory<SmsActivationSuccessfulPresenterImpl> create(
      MembersInjector<SmsActivationSuccessfulPresenterImpl> membersInjector,
      Provider<MortarActivityOwner> activityOwnerProvider,
      Provider<MortarOptionsMenuOwner> optionsMenuOwnerProvider) {  
    return new SmsActivationSuccessfulPresenterImpl_Factory(membersInjector, activityOwnerProvider, optionsMenuOwnerProvider);
  }
}
