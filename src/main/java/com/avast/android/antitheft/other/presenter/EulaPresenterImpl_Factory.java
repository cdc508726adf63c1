package com.avast.android.antitheft.other.presenter;

import dagger.internal.Factory;

public enum EulaPresenterImpl_Factory implements Factory<EulaPresenterImpl> {
  INSTANCE;

  @Override
  public EulaPresenterImpl get() {
    return new EulaPresenterImpl();
  }

  public static Factory<EulaPresenterImpl> create() {
    return INSTANCE;
  }
}
