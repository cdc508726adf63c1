/*
 * Dagger factory that builds a new Settings from the Context provider on every get(), with no
 * caching. create() wraps a provider exactly as the constructor does.
 */
package com.avast.android.partner.internal.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Settings_Factory implements Factory<Settings> {
  private final Provider<Context> contextProvider;

  public Settings_Factory(Provider<Context> contextProvider) {
    // Only checked when JVM assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Settings get() {  
    return new Settings(contextProvider.get());
  }

  public static Factory<Settings> create(Provider<Context> contextProvider) {    
    return new Settings_Factory(contextProvider);
  }
}
