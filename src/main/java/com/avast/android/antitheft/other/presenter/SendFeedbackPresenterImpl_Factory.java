package com.avast.android.antitheft.other.presenter;

import dagger.internal.Factory;

public enum SendFeedbackPresenterImpl_Factory implements Factory<SendFeedbackPresenterImpl> {
  INSTANCE;

  @Override
  public SendFeedbackPresenterImpl get() {
    return new SendFeedbackPresenterImpl();
  }

  public static Factory<SendFeedbackPresenterImpl> create() {
    return INSTANCE;
  }
}
