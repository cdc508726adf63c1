package com.avast.android.antitheft.lock.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ResetPinPresenterImpl_Factory implements Factory<ResetPinPresenterImpl> {
  private final MembersInjector<ResetPinPresenterImpl> membersInjector;

  public ResetPinPresenterImpl_Factory(MembersInjector<ResetPinPresenterImpl> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ResetPinPresenterImpl get() {
    return MembersInjectors.injectMembers(membersInjector, new ResetPinPresenterImpl());
  }

  public static Factory<ResetPinPresenterImpl> create(MembersInjector<ResetPinPresenterImpl> membersInjector) {
    return new ResetPinPresenterImpl_Factory(membersInjector);
  }
}
