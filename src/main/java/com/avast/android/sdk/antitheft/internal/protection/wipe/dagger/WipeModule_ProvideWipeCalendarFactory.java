/*
 * Adapts WipeModule.provideCalendarWiper to a Provider. Each get() resolves the context and calls
 * the module method, and this factory does no caching of its own.
 */
package com.avast.android.sdk.antitheft.internal.protection.wipe.dagger;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.protection.wipe.CalendarWiper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WipeModule_ProvideWipeCalendarFactory implements Factory<CalendarWiper> {
  private final WipeModule module;

  private final Provider<Context> contextProvider;

  public WipeModule_ProvideWipeCalendarFactory(WipeModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CalendarWiper get() {
    // A null from the module method becomes a NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(
        module.provideCalendarWiper(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation hook used by DaggerWipeComponent, which wraps the result in DoubleCheck.
   */
  public static Factory<CalendarWiper> create(WipeModule module, Provider<Context> contextProvider) {
    return new WipeModule_ProvideWipeCalendarFactory(module, contextProvider);
  }
}
