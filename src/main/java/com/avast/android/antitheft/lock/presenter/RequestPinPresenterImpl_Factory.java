package com.avast.android.antitheft.lock.presenter;

import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;
import com.avast.android.sdk.antitheft.AntiTheft;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RequestPinPresenterImpl_Factory implements Factory<RequestPinPresenterImpl> {
  private final MembersInjector<RequestPinPresenterImpl> membersInjector;
  private final Provider<MortarActivityOwner> activityOwnerProvider;
  private final Provider<AntiTheft> antiTheftProvider;

  public RequestPinPresenterImpl_Factory(MembersInjector<RequestPinPresenterImpl> membersInjector, Provider<MortarActivityOwner> activityOwnerProvider, Provider<AntiTheft> antiTheftProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityOwnerProvider != null;
    this.activityOwnerProvider = activityOwnerProvider;
    assert antiTheftProvider != null;
    this.antiTheftProvider = antiTheftProvider;
  }

  @Override
  public RequestPinPresenterImpl get() {
    return MembersInjectors.injectMembers(membersInjector, new RequestPinPresenterImpl(activityOwnerProvider.get(), antiTheftProvider.get()));
  }

  public static Factory<RequestPinPresenterImpl> create(MembersInjector<RequestPinPresenterImpl> membersInjector, Provider<MortarActivityOwner> activityOwnerProvider, Provider<AntiTheft> antiTheftProvider) {
    return new RequestPinPresenterImpl_Factory(membersInjector, activityOwnerProvider, antiTheftProvider);
  }
}
