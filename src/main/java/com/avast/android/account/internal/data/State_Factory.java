/*
 * Builds a new State from the supplied Context on every get(), and create is a static shortcut to
 * the constructor.
 */
package com.avast.android.account.internal.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class State_Factory implements Factory<State> {

  private final Provider<Context> contextProvider;

  public State_Factory(Provider<Context> contextProvider) {
    // Checked only when Java assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public State get() {
    return new State(contextProvider.get());
  }

  public static Factory<State> create(Provider<Context> contextProvider) {
    return new State_Factory(contextProvider);
  }
}
