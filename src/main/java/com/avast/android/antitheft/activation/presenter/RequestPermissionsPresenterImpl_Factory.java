/*
 * Supplies RequestPermissionsPresenterImpl instances for Dagger. It holds one Provider per
 * constructor argument: activity owner, options menu owner, AntiTheft, Tracker and
 * AppSettingsModel. Each get() reads every provider once, in constructor parameter order, builds a
 * new presenter, runs the members injector on it and returns that same object. Whether the
 * providers hand out shared or fresh instances is up to them, since this class keeps no instance
 * of its own.
 */
package com.avast.android.antitheft.activation.presenter;

import com.avast.android.antitheft.settings.app.model.AppSettingsModel;
import com.avast.android.mortarviewpresenter.mortar.MortarOptionsMenuOwner;
import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;
import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.tracking.Tracker;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RequestPermissionsPresenterImpl_Factory implements Factory<RequestPermissionsPresenterImpl> {
  private final MembersInjector<RequestPermissionsPresenterImpl> membersInjector;

  private final Provider<MortarActivityOwner> activityOwnerProvider;

  private final Provider<MortarOptionsMenuOwner> optionsMenuOwnerProvider;

  private final Provider<AntiTheft> antiTheftProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<AppSettingsModel> appSettingsModelProvider;

  public RequestPermissionsPresenterImpl_Factory(
      MembersInjector<RequestPermissionsPresenterImpl> membersInjector,
      Provider<MortarActivityOwner> activityOwnerProvider,
      Provider<MortarOptionsMenuOwner> optionsMenuOwnerProvider,
      Provider<AntiTheft> antiTheftProvider,
      Provider<Tracker> trackerProvider,
      Provider<AppSettingsModel> appSettingsModelProvider) {
    // Each assert guards one argument, but only when assertions are enabled. With them off, a null
    // provider is stored and the failure appears as a NullPointerException inside get(), at the
    // provider's position in the argument list.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityOwnerProvider != null;
    this.activityOwnerProvider = activityOwnerProvider;
    assert optionsMenuOwnerProvider != null;
    this.optionsMenuOwnerProvider = optionsMenuOwnerProvider;
    assert antiTheftProvider != null;
    this.antiTheftProvider = antiTheftProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert appSettingsModelProvider != null;
    this.appSettingsModelProvider = appSettingsModelProvider;
  }

  @Override
  public RequestPermissionsPresenterImpl get() {
    // Field and method injection run after construction, so anything they set is not yet present
    // while the presenter's constructor registers nothing and only stores its five arguments.
    return MembersInjectors.injectMembers(
        membersInjector,
        new RequestPermissionsPresenterImpl(
            activityOwnerProvider.get(),
            optionsMenuOwnerProvider.get(),
            antiTheftProvider.get(),
            trackerProvider.get(),
            appSettingsModelProvider.get()));
  }

  /**
   * Static factory with the same six parameters, in the same order, as the constructor. It adds no
   * checks of its own, so passing arguments in a different order would wire the wrong provider
   * only where the types happen to match.
   */
  public static Factory<RequestPermissionsPresenterImpl> create(
      MembersInjector<RequestPermissionsPresenterImpl> membersInjector,
      Provider<MortarActivityOwner> activityOwnerProvider,
      Provider<MortarOptionsMenuOwner> optionsMenuOwnerProvider,
      Provider<AntiTheft> antiTheftProvider,
      Provider<Tracker> trackerProvider,
      Provider<AppSettingsModel> appSettingsModelProvider) {
    return new RequestPermissionsPresenterImpl_Factory(membersInjector, activityOwnerProvider, optionsMenuOwnerProvider, antiTheftProvider, trackerProvider, appSettingsModelProvider);
  }
}
