/*
 * Creates FriendNumberPresenterImpl objects for Dagger. get() reads the activity owner and
 * AppSettingsModel from their providers, builds a new presenter with them and runs the members
 * injector on it before returning it. create is a static shorthand for the constructor.
 */
package com.avast.android.antitheft.activation.presenter;

import com.avast.android.antitheft.settings.app.model.AppSettingsModel;
import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FriendNumberPresenterImpl_Factory implements Factory<FriendNumberPresenterImpl> {
  private final MembersInjector<FriendNumberPresenterImpl> membersInjector;
  private final Provider<MortarActivityOwner> activityOwnerProvider;
  private final Provider<AppSettingsModel> settingsModelProvider;

  /**
   * These asserts check for null only when assertions are enabled; otherwise a null provider fails
   * on the first get().
   */
  public FriendNumberPresenterImpl_Factory(MembersInjector<FriendNumberPresenterImpl> membersInjector, Provider<MortarActivityOwner> activityOwnerProvider, Provider<AppSettingsModel> settingsModelProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityOwnerProvider != null;
    this.activityOwnerProvider = activityOwnerProvider;
    assert settingsModelProvider != null;
    this.settingsModelProvider = settingsModelProvider;
  }

  @Override
  public FriendNumberPresenterImpl get() {  
    // A new presenter is built on every call, and field injection runs after the constructor.
    return MembersInjectors.injectMembers(membersInjector, new FriendNumberPresenterImpl(activityOwnerProvider.get(), settingsModelProvider.get()));
  }

  public static Factory<FriendNumberPresenterImpl> create(MembersInjector<FriendNumberPresenterImpl> membersInjector, Provider<MortarActivityOwner> activityOwnerProvider, Provider<AppSettingsModel> settingsModelProvider) {  
      return new FriendNumberPresenterImpl_Factory(membersInjector, activityOwnerProvider, settingsModelProvider);
  }
}
