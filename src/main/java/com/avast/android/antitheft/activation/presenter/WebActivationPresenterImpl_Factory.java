/*
 * Builds WebActivationPresenterImpl objects for a Dagger component. Each get() fetches an activity
 * owner, the app settings model and a tracker from their providers, passes them in constructor
 * order, then runs the members injector on the new presenter. The static create method wraps the
 * injector and the three providers in a new factory.
 */
package com.avast.android.antitheft.activation.presenter;

import com.avast.android.antitheft.settings.app.model.AppSettingsModel;
import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;
import com.avast.android.tracking.Tracker;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WebActivationPresenterImpl_Factory implements Factory<WebActivationPresenterImpl> {
  private final MembersInjector<WebActivationPresenterImpl> membersInjector;
  private final Provider<MortarActivityOwner> activityOwnerProvider;
  private final Provider<AppSettingsModel> settingsModelProvider;
  private final Provider<Tracker> trackerProvider;

  public WebActivationPresenterImpl_Factory(
      MembersInjector<WebActivationPresenterImpl> membersInjector,
      Provider<MortarActivityOwner> activityOwnerProvider,
      Provider<AppSettingsModel> settingsModelProvider,
      Provider<Tracker> trackerProvider) {  
    // Null checks happen only when Java assertions are enabled; with them off a null provider
    // fails later in createPresenter.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityOwnerProvider != null;
    this.activityOwnerProvider = activityOwnerProvider;
    assert settingsModelProvider != null;
    this.settingsModelProvider = settingsModelProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public WebActivationPresenterImpl get() {  
    return createPresenter();
  }

  /**
   * Creates a new presenter per call and asks each provider again, so whether the tracker or
   * settings object is shared depends on those providers.
   */
  public WebActivationPresenterImpl createPresenter() {    
    return MembersInjectors.injectMembers(
        membersInjector,
        new WebActivationPresenterImpl(
            activityOwnerProvider.get(),
            settingsModelProvider.get(),
            trackerProvider.get()));  
  }

  public static Factory<WebActivationPresenterImpl> create(
      MembersInjector<WebActivationPresenterImpl> membersInjector,
      Provider<MortarActivityOwner> activityOwnerProvider,
      Provider<AppSettingsModel> settingsModelProvider,
      Provider<Tracker> trackerProvider) {  
    return new WebActivationPresenterImpl_Factory(membersInjector, activityOwnerProvider, settingsModelProvider, trackerProvider);
  }
}
