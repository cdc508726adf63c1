/*
 * Supplies LoginTypePresenterImpl instances. Each get() constructs a new presenter from the
 * current MortarActivityOwner provider value, runs the members injector on it and returns it.
 */
package com.avast.android.antitheft.activation.presenter;

import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginTypePresenterImpl_Factory implements Factory<LoginTypePresenterImpl> {
  private final MembersInjector<LoginTypePresenterImpl> membersInjector;

  private final Provider<MortarActivityOwner> activityOwnerProvider;

  public LoginTypePresenterImpl_Factory(
      MembersInjector<LoginTypePresenterImpl> membersInjector,
      Provider<MortarActivityOwner> activityOwnerProvider) {
    // Null checks apply only with assertions enabled. Without them, a null provider surfaces as a
    // NullPointerException on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityOwnerProvider != null;
    this.activityOwnerProvider = activityOwnerProvider;
  }

  @Override
  public LoginTypePresenterImpl get() {
    // Members are injected after construction, so nothing set that way is visible inside the
    // constructor.
    return MembersInjectors.injectMembers(
        membersInjector, new LoginTypePresenterImpl(activityOwnerProvider.get()));
  }

  /**
   * Static factory that does nothing beyond calling the constructor.
   */
  public static Factory<LoginTypePresenterImpl> create(
      MembersInjector<LoginTypePresenterImpl> membersInjector,
      Provider<MortarActivityOwner> activityOwnerProvider) {
    return new LoginTypePresenterImpl_Factory(membersInjector, activityOwnerProvider);
  }
}
