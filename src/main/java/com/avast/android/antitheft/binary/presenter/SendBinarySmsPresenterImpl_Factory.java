package com.avast.android.antitheft.binary.presenter;

import dagger.internal.Factory;

public enum SendBinarySmsPresenterImpl_Factory implements Factory<SendBinarySmsPresenterImpl> {
  INSTANCE;

  @Override
  public SendBinarySmsPresenterImpl get() {
    return new SendBinarySmsPresenterImpl();
  }

  public static Factory<SendBinarySmsPresenterImpl> create() {
    return INSTANCE;
  }
}
