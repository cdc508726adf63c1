package com.avast.android.antitheft.landing.presenter;

import com.avast.android.antitheft.settings.app.model.AppSettingsModel;
import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LandingPresenterImpl_Factory implements Factory<LandingPresenterImpl> {
  private final MembersInjector<LandingPresenterImpl> membersInjector;
  private final Provider<MortarActivityOwner> activityOwnerProvider;
  private final Provider<AppSettingsModel> appSettingsModelProvider;

  public LandingPresenterImpl_Factory(MembersInjector<LandingPresenterImpl> membersInjector, Provider<MortarActivityOwner> activityOwnerProvider, Provider<AppSettingsModel> appSettingsModelProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityOwnerProvider != null;
    this.activityOwnerProvider = activityOwnerProvider;
    assert appSettingsModelProvider != null;
    this.appSettingsModelProvider = appSettingsModelProvider;
  }

  @Override
  public LandingPresenterImpl get() {
    return MembersInjectors.injectMembers(membersInjector, new LandingPresenterImpl(activityOwnerProvider.get(), appSettingsModelProvider.get()));
  }

  public static Factory<LandingPresenterImpl> create(MembersInjector<LandingPresenterImpl> membersInjector, Provider<MortarActivityOwner> activityOwnerProvider, Provider<AppSettingsModel> appSettingsModelProvider) {
    return new LandingPresenterImpl_Factory(membersInjector, activityOwnerProvider, appSettingsModelProvider);
  }
}
