package com.avast.android.sdk.antitheft.internal.dagger.module;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.lock.statusbar.StatusBarManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProtectionModule_GetStatusBarManagerFactory implements Factory<StatusBarManager> {
  private final ProtectionModule module;

  private final Provider<Context> contextProvider;

  public ProtectionModule_GetStatusBarManagerFactory(ProtectionModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public StatusBarManager get() {
    return Preconditions.checkNotNull(
        module.provideStatusBarManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StatusBarManager> create(ProtectionModule module, Provider<Context> contextProvider) {
    return new ProtectionModule_GetStatusBarManagerFactory(module, contextProvider);
  }
}
