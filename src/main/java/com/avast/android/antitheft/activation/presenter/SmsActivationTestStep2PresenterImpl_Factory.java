/*
 * Builds SmsActivationTestStep2PresenterImpl objects for a Dagger component. Each get() fetches an
 * activity owner, an anti-theft instance and the app settings model from their providers, passes
 * them in constructor order, then runs the members injector on the new presenter. The static
 * create method wraps the injector and the three providers in a new factory.
 */
package com.avast.android.antitheft.activation.presenter;

import com.avast.android.antitheft.settings.app.model.AppSettingsModel;
import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;
import com.avast.android.sdk.antitheft.AntiTheft;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SmsActivationTestStep2PresenterImpl_Factory implements Factory<SmsActivationTestStep2PresenterImpl> {
  private final MembersInjector<SmsActivationTestStep2PresenterImpl> membersInjector;
  private final Provider<MortarActivityOwner> activityOwnerProvider;
  private final Provider<AntiTheft> antiTheftProvider;
  private final Provider<AppSettingsModel> settingsModelProvider;

  public SmsActivationTestStep2PresenterImpl_Factory(
      MembersInjector<SmsActivationTestStep2PresenterImpl> membersInjector,
      Provider<MortarActivityOwner> activityOwnerProvider,
      Provider<AntiTheft> antiTheftProvider,
      Provider<AppSettingsModel> settingsModelProvider) {  
    // Assertions check only while they are enabled; with them off a null provider fails on the
    // first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityOwnerProvider != null;
    this.activityOwnerProvider = activityOwnerProvider;
    assert antiTheftProvider != null;
    this.antiTheftProvider = antiTheftProvider;
    assert settingsModelProvider != null;
    this.settingsModelProvider = settingsModelProvider;
  }

  @Override
  public SmsActivationTestStep2PresenterImpl get() {  
    return createPresenter();
  }

  /**
   * Every call builds a new presenter, and each provider is asked again, so any sharing of
   * AntiTheft or settings depends on those providers.
   */
  public SmsActivationTestStep2PresenterImpl createPresenter() {    
    return MembersInjectors.injectMembers(
        membersInjector,
        new SmsActivationTestStep2PresenterImpl(
            activityOwnerProvider.get(),
            antiTheftProvider.get(),
            settingsModelProvider.get()));  
  }

  public static Factory<SmsActivationTestStep2PresenterImpl> create(
      MembersInjector<SmsActivationTestStep2PresenterImpl> membersInjector,
      Provider<MortarActivityOwner> activityOwnerProvider,
      Provider<AntiTheft> antiTheftProvider,
      Provider<AppSettingsModel> settingsModelProvider) {  
    return new SmsActivationTestStep2PresenterImpl_Factory(membersInjector, activityOwnerProvider, antiTheftProvider, settingsModelProvider);
  }
}
