/*
 * Supplies SmsActivationPresenterImpl instances. Each get() builds a new presenter from the
 * current MortarActivityOwner provider value, then runs the members injector on it before
 * returning it.
 */
package com.avast.android.antitheft.activation.presenter;

import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SmsActivationPresenterImpl_Factory implements Factory<SmsActivationPresenterImpl> {
  private final MembersInjector<SmsActivationPresenterImpl> membersInjector;

  private final Provider<MortarActivityOwner> activityOwnerProvider;

  public SmsActivationPresenterImpl_Factory(
      MembersInjector<SmsActivationPresenterImpl> membersInjector,
      Provider<MortarActivityOwner> activityOwnerProvider) {
    // These checks apply only when assertions are enabled. Without them, a null provider is stored
    // and fails with a NullPointerException on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityOwnerProvider != null;
    this.activityOwnerProvider = activityOwnerProvider;
  }

  @Override
  public SmsActivationPresenterImpl get() {
    // Members are injected after construction on the same object.
    return MembersInjectors.injectMembers(
        membersInjector, new SmsActivationPresenterImpl(activityOwnerProvider.get()));
  }

  /**
   * Static factory that only wraps the constructor.
   */
  public static Factory<SmsActivationPresenterImpl> create(
      MembersInjector<SmsActivationPresenterImpl> membersInjector,
      Provider<MortarActivityOwner> activityOwnerProvider) {
    return new SmsActivationPresenterImpl_Factory(membersInjector, activityOwnerProvider);
  }
}
