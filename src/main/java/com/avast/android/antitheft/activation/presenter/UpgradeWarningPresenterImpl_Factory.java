/*
 * Builds UpgradeWarningPresenterImpl objects for a Dagger component. Each get() pulls an activity
 * owner and the app settings model from their providers, constructs the presenter, and passes it
 * through the members injector before returning it. The static create method bundles the injector
 * and both providers into a new factory.
 */
package com.avast.android.antitheft.activation.presenter;

import com.avast.android.antitheft.settings.app.model.AppSettingsModel;
import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UpgradeWarningPresenterImpl_Factory implements Factory<UpgradeWarningPresenterImpl> {
  private final MembersInjector<UpgradeWarningPresenterImpl> membersInjector;
  private final Provider<MortarActivityOwner> activityOwnerProvider;
  private final Provider<AppSettingsModel> settingsModelProvider;

  public UpgradeWarningPresenterImpl_Factory(
      MembersInjector<UpgradeWarningPresenterImpl> membersInjector,
      Provider<MortarActivityOwner> activityOwnerProvider,
      Provider<AppSettingsModel> settingsModelProvider) {  
    // These asserts only run with assertions enabled; otherwise a null argument surfaces as a
    // NullPointerException when get() is first called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityOwnerProvider != null;
    this.activityOwnerProvider = activityOwnerProvider;
    assert settingsModelProvider != null;
    this.settingsModelProvider = settingsModelProvider;
  }

  @Override
  public UpgradeWarningPresenterImpl get() {  
    return createPresenter();
  }

  /**
   * No caching here: each call asks both providers again and returns a new presenter.
   */
  public UpgradeWarningPresenterImpl createPresenter() {    
    return MembersInjectors.injectMembers(
        membersInjector,
        new UpgradeWarningPresenterImpl(activityOwnerProvider.get(), settingsModelProvider.get()));  
  }

  public static Factory<UpgradeWarningPresenterImpl> create(
      MembersInjector<UpgradeWarningPresenterImpl> membersInjector,
      Provider<MortarActivityOwner> activityOwnerProvider,
      Provider<AppSettingsModel> settingsModelProvider) {  
    return new UpgradeWarningPresenterImpl_Factory(membersInjector, activityOwnerProvider, settingsModelProvider);
  }
}
