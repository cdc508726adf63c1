/*
 * Builds LoginPresenterImpl instances for Dagger. Each get() reads a MortarActivityOwner and an
 * AntiTheft from their providers, constructs a new presenter with them, runs the members injector
 * on it and returns that same object. This class caches nothing, so every call yields a fresh
 * presenter.
 */
package com.avast.android.antitheft.activation.presenter;

import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;
import com.avast.android.sdk.antitheft.AntiTheft;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenterImpl_Factory implements Factory<LoginPresenterImpl> {
  private final MembersInjector<LoginPresenterImpl> membersInjector;

  private final Provider<MortarActivityOwner> activityOwnerProvider;

  private final Provider<AntiTheft> antiTheftProvider;

  public LoginPresenterImpl_Factory(MembersInjector<LoginPresenterImpl> membersInjector,
      Provider<MortarActivityOwner> activityOwnerProvider, Provider<AntiTheft> antiTheftProvider) {
    // The asserts only run when the JVM has assertions enabled. With them off, a null provider is
    // stored as is and fails with a NullPointerException inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityOwnerProvider != null;
    this.activityOwnerProvider = activityOwnerProvider;
    assert antiTheftProvider != null;
    this.antiTheftProvider = antiTheftProvider;
  }

  @Override
  public LoginPresenterImpl get() {
    // Constructor injection happens first. Field and method injection then run on the finished
    // object, which injectMembers hands back.
    return MembersInjectors.injectMembers(
        membersInjector,
        new LoginPresenterImpl(activityOwnerProvider.get(), antiTheftProvider.get()));
  }

  /**
   * Static counterpart of the constructor that takes the same three arguments and adds no checks
   * of its own.
   */
  public static Factory<LoginPresenterImpl> create(
      MembersInjector<LoginPresenterImpl> membersInjector,
      Provider<MortarActivityOwner> activityOwnerProvider, Provider<AntiTheft> antiTheftProvider) {
    return new LoginPresenterImpl_Factory(membersInjector, activityOwnerProvider, antiTheftProvider);
  }
}
