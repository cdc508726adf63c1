/*
 * Creates EmailLoginPresenterImpl objects for Dagger. get() reads the activity owner from its
 * provider, builds a new presenter and runs the members injector on it before returning it. create
 * is a static shorthand for the constructor.
 */
package com.avast.android.antitheft.activation.presenter;

import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EmailLoginPresenterImpl_Factory implements Factory<EmailLoginPresenterImpl> {
  private final MembersInjector<EmailLoginPresenterImpl> membersInjector;
  private final Provider<MortarActivityOwner> activityOwnerProvider;

  /**
   * These asserts check for null only when assertions are enabled.
   */
  public EmailLoginPresenterImpl_Factory(MembersInjector<EmailLoginPresenterImpl> membersInjector, Provider<MortarActivityOwner> activityOwnerProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityOwnerProvider != null;
    this.activityOwnerProvider = activityOwnerProvider;
  }

  @Override
  public EmailLoginPresenterImpl get() {  
    // A new presenter is built on every call, and field injection runs after the constructor.
    return MembersInjectors.injectMembers(membersInjector, new EmailLoginPresenterImpl(activityOwnerProvider.get()));
  }

  public static Factory<EmailLoginPresenterImpl> create(MembersInjector<EmailLoginPresenterImpl> membersInjector, Provider<MortarActivityOwner> activityOwnerProvider) {  
      return new EmailLoginPresenterImpl_Factory(membersInjector, activityOwnerProvider);
  }
}
