/*
 * Supplies SmsActivationIntroPresenterImpl instances. Each get() reads the MortarActivityOwner
 * provider, constructs a new presenter, runs the members injector on it and returns it.
 */
package com.avast.android.antitheft.activation.presenter;

import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SmsActivationIntroPresenterImpl_Factory implements Factory<SmsActivationIntroPresenterImpl> {
  private final MembersInjector<SmsActivationIntroPresenterImpl> membersInjector;

  private final Provider<MortarActivityOwner> activityOwnerProvider;

  public SmsActivationIntroPresenterImpl_Factory(
      MembersInjector<SmsActivationIntroPresenterImpl> membersInjector,
      Provider<MortarActivityOwner> activityOwnerProvider) {
    // These asserts only run with assertions enabled. Otherwise a null argument is stored and
    // fails with a NullPointerException when get() uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityOwnerProvider != null;
    this.activityOwnerProvider = activityOwnerProvider;
  }

  @Override
  public SmsActivationIntroPresenterImpl get() {
    // Construction comes first, then field and method injection on the same object.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SmsActivationIntroPresenterImpl(activityOwnerProvider.get()));
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static Factory<SmsActivationIntroPresenterImpl> create(
      MembersInjector<SmsActivationIntroPresenterImpl> membersInjector,
      Provider<MortarActivityOwner> activityOwnerProvider) {
    return new SmsActivationIntroPresenterImpl_Factory(membersInjector, activityOwnerProvider);
  }
}
