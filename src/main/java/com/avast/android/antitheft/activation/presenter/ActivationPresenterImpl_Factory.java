/*
 * Creates ActivationPresenterImpl objects for Dagger. get() takes one value from each of the four
 * providers, passes them to the constructor, then gives the new object to the members injector
 * before returning it. create is a static shorthand for the constructor, and each get() call
 * builds a new presenter.
 */
package com.avast.android.antitheft.activation.presenter;

import com.avast.android.antitheft.settings.app.model.AppSettingsModel;
import com.avast.android.mortarviewpresenter.mortar.MortarOptionsMenuOwner;
import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;
import com.avast.android.sdk.antitheft.AntiTheft;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ActivationPresenterImpl_Factory implements Factory<ActivationPresenterImpl> {
  private final MembersInjector<ActivationPresenterImpl> membersInjector;
  private final Provider<MortarActivityOwner> activityOwnerProvider;
  private final Provider<AntiTheft> antiTheftProvider;
  private final Provider<AppSettingsModel> settingsModelProvider;
  private final Provider<MortarOptionsMenuOwner> optionsMenuOwnerProvider;

  /**
   * The null checks are Java asserts, so they run only with assertions enabled; otherwise a null
   * provider is stored and fails on the first get().
   */
  public ActivationPresenterImpl_Factory(MembersInjector<ActivationPresenterImpl> membersInjector, Provider<MortarActivityOwner> activityOwnerProvider, Provider<AntiTheft> antiTheftProvider, Provider<AppSettingsModel> settingsModelProvider, Provider<MortarOptionsMenuOwner> optionsMenuOwnerProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityOwnerProvider != null;
    this.activityOwnerProvider = activityOwnerProvider;
    assert antiTheftProvider != null;
    this.antiTheftProvider = antiTheftProvider;
    assert settingsModelProvider != null;
    this.settingsModelProvider = settingsModelProvider;
    assert optionsMenuOwnerProvider != null;
    this.optionsMenuOwnerProvider = optionsMenuOwnerProvider;
  }

  @Override
  public ActivationPresenterImpl get() {  
    // The constructor arguments are set before field injection runs, and
    // MembersInjectors.injectMembers returns the same presenter it was given.
    return MembersInjectors.injectMembers(membersInjector, new ActivationPresenterImpl(activityOwnerProvider.get(), antiTheftProvider.get(), settingsModelProvider.get(), optionsMenuOwnerProvider.get()));
  }

  public static Factory<ActivationPresenterImpl> create(MembersInjector<ActivationPresenterImpl> membersInjector, Provider<MortarActivityOwner> activityOwnerProvider, Provider<AntiTheft> antiTheftProvider, Provider<AppSettingsModel> settingsModelProvider, Provider<MortarOptionsMenuOwner> optionsMenuOwnerProvider) {  
      return new ActivationPresenterImpl_Factory(membersInjector, activityOwnerProvider, antiTheftProvider, settingsModelProvider, optionsMenuOwnerProvider);
  }
}
