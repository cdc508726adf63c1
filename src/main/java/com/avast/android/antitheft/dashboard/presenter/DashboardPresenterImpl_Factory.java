/*
 * Builds DashboardPresenterImpl instances. get pulls one value from each of the five constructor
 * providers, constructs a new presenter and passes it through the members injector before
 * returning it. create is a static shortcut to the constructor. The factory holds no instance, so
 * any sharing of a presenter comes from scoping done outside it.
 */
package com.avast.android.antitheft.dashboard.presenter;

import com.avast.android.antitheft.settings.app.model.AppSettingsModel;
import com.avast.android.mortarviewpresenter.mortar.MortarOptionsMenuOwner;
import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;
import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.tracking.Tracker;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DashboardPresenterImpl_Factory implements Factory<DashboardPresenterImpl> {
  private final MembersInjector<DashboardPresenterImpl> membersInjector;

  private final Provider<MortarActivityOwner> activityOwnerProvider;

  private final Provider<AntiTheft> antiTheftProvider;

  private final Provider<MortarOptionsMenuOwner> optionsMenuOwnerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<AppSettingsModel> appSettingsProvider;

  public DashboardPresenterImpl_Factory(
      MembersInjector<DashboardPresenterImpl> membersInjector,
      Provider<MortarActivityOwner> activityOwnerProvider,
      Provider<AntiTheft> antiTheftProvider,
      Provider<MortarOptionsMenuOwner> optionsMenuOwnerProvider,
      Provider<Tracker> trackerProvider,
      Provider<AppSettingsModel> appSettingsProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails the first time get is called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityOwnerProvider != null;
    this.activityOwnerProvider = activityOwnerProvider;
    assert antiTheftProvider != null;
    this.antiTheftProvider = antiTheftProvider;
    assert optionsMenuOwnerProvider != null;
    this.optionsMenuOwnerProvider = optionsMenuOwnerProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert appSettingsProvider != null;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public DashboardPresenterImpl get() {
    // Constructor arguments are resolved first, and the members injector runs only on the finished
    // object. Anything it injects is therefore unavailable inside the constructor.
    return MembersInjectors.injectMembers(
        membersInjector,
        new DashboardPresenterImpl(
            activityOwnerProvider.get(),
            antiTheftProvider.get(),
            optionsMenuOwnerProvider.get(),
            trackerProvider.get(),
            appSettingsProvider.get()));
  }

  /**
   * Returns the same object the constructor would, taking the arguments in the constructor's
   * order.
   */
  public static Factory<DashboardPresenterImpl> create(
      MembersInjector<DashboardPresenterImpl> membersInjector,
      Provider<MortarActivityOwner> activityOwnerProvider,
      Provider<AntiTheft> antiTheftProvider,
      Provider<MortarOptionsMenuOwner> optionsMenuOwnerProvider,
      Provider<Tracker> trackerProvider,
      Provider<AppSettingsModel> appSettingsProvider) {
    return new DashboardPresenterImpl_Factory(
        membersInjector,
        activityOwnerProvider,
        antiTheftProvider,
        optionsMenuOwnerProvider,
        trackerProvider,
        appSettingsProvider);
  }
}
