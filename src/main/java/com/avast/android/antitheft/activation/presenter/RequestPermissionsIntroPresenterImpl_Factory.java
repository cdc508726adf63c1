/*
 * Supplies RequestPermissionsIntroPresenterImpl instances. Each get() reads the
 * MortarActivityOwner provider, constructs a new presenter and runs the members injector on it,
 * returning that same object.
 */
package com.avast.android.antitheft.activation.presenter;

import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RequestPermissionsIntroPresenterImpl_Factory implements Factory<RequestPermissionsIntroPresenterImpl> {
  private final MembersInjector<RequestPermissionsIntroPresenterImpl> membersInjector;

  private final Provider<MortarActivityOwner> activityOwnerProvider;

  public RequestPermissionsIntroPresenterImpl_Factory(
      MembersInjector<RequestPermissionsIntroPresenterImpl> membersInjector,
      Provider<MortarActivityOwner> activityOwnerProvider) {
    // The null checks only take effect with assertions enabled. With them off, a null provider is
    // stored and the failure shows up as a NullPointerException in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityOwnerProvider != null;
    this.activityOwnerProvider = activityOwnerProvider;
  }

  @Override
  public RequestPermissionsIntroPresenterImpl get() {
    // Field and method injection run after the constructor returns.
    return MembersInjectors.injectMembers(
        membersInjector,
        new RequestPermissionsIntroPresenterImpl(activityOwnerProvider.get()));
  }

  /**
   * Static factory taking the same two arguments as the constructor.
   */
  public static Factory<RequestPermissionsIntroPresenterImpl> create(
      MembersInjector<RequestPermissionsIntroPresenterImpl> membersInjector,
      Provider<MortarActivityOwner> activityOwnerProvider) {
    return new RequestPermissionsIntroPresenterImpl_Factory(membersInjector, activityOwnerProvider);
  }
}
