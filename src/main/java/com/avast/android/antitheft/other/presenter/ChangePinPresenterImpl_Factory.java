package com.avast.android.antitheft.other.presenter;

import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;
import com.avast.android.sdk.antitheft.AntiTheft;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChangePinPresenterImpl_Factory implements Factory<ChangePinPresenterImpl> {
  private final MembersInjector<ChangePinPresenterImpl> membersInjector;

  private final Provider<AntiTheft> antiTheftProvider;

  private final Provider<MortarActivityOwner> activityOwnerProvider;

  public ChangePinPresenterImpl_Factory(
      MembersInjector<ChangePinPresenterImpl> membersInjector,
      Provider<AntiTheft> antiTheftProvider,
      Provider<MortarActivityOwner> activityOwnerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert antiTheftProvider != null;
    this.antiTheftProvider = antiTheftProvider;
    assert activityOwnerProvider != null;
    this.activityOwnerProvider = activityOwnerProvider;
  }

  @Override
  public ChangePinPresenterImpl get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new ChangePinPresenterImpl(antiTheftProvider.get(), activityOwnerProvider.get()));
  }

  public static Factory<ChangePinPresenterImpl> create(
      MembersInjector<ChangePinPresenterImpl> membersInjector,
      Provider<AntiTheft> antiTheftProvider,
      Provider<MortarActivityOwner> activityOwnerProvider) {
    return new ChangePinPresenterImpl_Factory(
        membersInjector, antiTheftProvider, activityOwnerProvider);
  }
}
