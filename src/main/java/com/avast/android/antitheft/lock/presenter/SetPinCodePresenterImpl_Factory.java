package com.avast.android.antitheft.lock.presenter;

import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;
import com.avast.android.sdk.antitheft.AntiTheft;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SetPinCodePresenterImpl_Factory implements Factory<SetPinCodePresenterImpl> {
  private final MembersInjector<SetPinCodePresenterImpl> membersInjector;
  private final Provider<MortarActivityOwner> activityOwnerProvider;
  private final Provider<AntiTheft> antiTheftProvider;
  private final Provider<Bus> busProvider;

  public SetPinCodePresenterImpl_Factory(MembersInjector<SetPinCodePresenterImpl> membersInjector, Provider<MortarActivityOwner> activityOwnerProvider, Provider<AntiTheft> antiTheftProvider, Provider<Bus> busProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityOwnerProvider != null;
    this.activityOwnerProvider = activityOwnerProvider;
    assert antiTheftProvider != null;
    this.antiTheftProvider = antiTheftProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public SetPinCodePresenterImpl get() {
    return MembersInjectors.injectMembers(membersInjector, new SetPinCodePresenterImpl(activityOwnerProvider.get(), antiTheftProvider.get(), busProvider.get()));
  }

  public static Factory<SetPinCodePresenterImpl> create(MembersInjector<SetPinCodePresenterImpl> membersInjector, Provider<MortarActivityOwner> activityOwnerProvider, Provider<AntiTheft> antiTheftProvider, Provider<Bus> busProvider) {
    return new SetPinCodePresenterImpl_Factory(membersInjector, activityOwnerProvider, antiTheftProvider, busProvider);
  }
}
