package com.avast.android.antitheft.other.presenter;

import dagger.internal.Factory;

public enum PrivacyPolicyPresenterImpl_Factory implements Factory<PrivacyPolicyPresenterImpl> {
  INSTANCE;

  @Override
  public PrivacyPolicyPresenterImpl get() {
    return new PrivacyPolicyPresenterImpl();
  }

  public static Factory<PrivacyPolicyPresenterImpl> create() {
    return INSTANCE;
  }
}
