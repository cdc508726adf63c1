/*
 * Supplies ProtectedPresenterImpl instances. Each get() builds a new presenter from the
 * MortarActivityOwner provider, then runs the members injector on it before returning it.
 */
package com.avast.android.antitheft.activation.presenter;

import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProtectedPresenterImpl_Factory implements Factory<ProtectedPresenterImpl> {
  private final MembersInjector<ProtectedPresenterImpl> membersInjector;

  private final Provider<MortarActivityOwner> activityOwnerProvider;

  public ProtectedPresenterImpl_Factory(
      MembersInjector<ProtectedPresenterImpl> membersInjector,
      Provider<MortarActivityOwner> activityOwnerProvider) {
    // These checks run only with assertions enabled. Otherwise a null argument is kept and fails
    // later, when get() dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityOwnerProvider != null;
    this.activityOwnerProvider = activityOwnerProvider;
  }

  @Override
  public ProtectedPresenterImpl get() {
    // The order is construction first, then field and method injection on the same object.
    return MembersInjectors.injectMembers(
        membersInjector, new ProtectedPresenterImpl(activityOwnerProvider.get()));
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static Factory<ProtectedPresenterImpl> create(
      MembersInjector<ProtectedPresenterImpl> membersInjector,
      Provider<MortarActivityOwner> activityOwnerProvider) {
    return new ProtectedPresenterImpl_Factory(membersInjector, activityOwnerProvider);
  }
}
