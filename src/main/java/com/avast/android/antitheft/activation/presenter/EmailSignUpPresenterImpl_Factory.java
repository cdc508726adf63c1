/*
 * Creates EmailSignUpPresenterImpl objects for Dagger. get() reads the activity owner and
 * AntiTheft from their providers, builds a new presenter with them and runs the members injector
 * on it before returning it. create is a static shorthand for the constructor.
 */
package com.avast.android.antitheft.activation.presenter;

import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;
import com.avast.android.sdk.antitheft.AntiTheft;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EmailSignUpPresenterImpl_Factory implements Factory<EmailSignUpPresenterImpl> {
  private final MembersInjector<EmailSignUpPresenterImpl> membersInjector;
  private final Provider<MortarActivityOwner> activityOwnerProvider;
  private final Provider<AntiTheft> antiTheftProvider;

  /**
   * These asserts check for null only when assertions are enabled; otherwise a null provider fails
   * on the first get().
   */
  public EmailSignUpPresenterImpl_Factory(MembersInjector<EmailSignUpPresenterImpl> membersInjector, Provider<MortarActivityOwner> activityOwnerProvider, Provider<AntiTheft> antiTheftProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityOwnerProvider != null;
    this.activityOwnerProvider = activityOwnerProvider;
    assert antiTheftProvider != null;
    this.antiTheftProvider = antiTheftProvider;
  }

  @Override
  public EmailSignUpPresenterImpl get() {  
    // Each call builds a new presenter, and field injection runs after the constructor.
    return MembersInjectors.injectMembers(membersInjector, new EmailSignUpPresenterImpl(activityOwnerProvider.get(), antiTheftProvider.get()));
  }

  public static Factory<EmailSignUpPresenterImpl> create(MembersInjector<EmailSignUpPresenterImpl> membersInjector, Provider<MortarActivityOwner> activityOwnerProvider, Provider<AntiTheft> antiTheftProvider) {  
      return new EmailSignUpPresenterImpl_Factory(membersInjector, activityOwnerProvider, antiTheftProvider);
  }
}
