/*
 * Supplies a RootInfoProvider by passing a Context and the AntiTheftCore to
 * DeviceDataModule.provideRootInfoProvider. get forwards to provideRootInfoProvider, which fetches
 * both dependencies on every call and throws a NullPointerException if the module returns null.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.root.RootInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceDataModule_GetRootInfoProviderFactory implements Factory<RootInfoProvider> {
  private final DeviceDataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AntiTheftCore> antiTheftCoreProvider;

  @Override
  public RootInfoProvider get() {
    return provideRootInfoProvider();
  }

  /**
   * Asserts guard against null arguments only when assertions are enabled; a null slipping through
   * fails at the first get.
   */
  public DeviceDataModule_GetRootInfoProviderFactory(DeviceDataModule module,
      Provider<Context> contextProvider, Provider<AntiTheftCore> antiTheftCoreProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert antiTheftCoreProvider != null;
    this.antiTheftCoreProvider = antiTheftCoreProvider;
  }

  public RootInfoProvider provideRootInfoProvider() {
    // The Context is fetched before the AntiTheftCore; if either provider throws, the module
    // method is not called.
    return Preconditions.checkNotNull(
        module.provideRootInfoProvider(contextProvider.get(), antiTheftCoreProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RootInfoProvider> create(DeviceDataModule module,
      Provider<Context> contextProvider, Provider<AntiTheftCore> antiTheftCoreProvider) {
    return new DeviceDataModule_GetRootInfoProviderFactory(module, contextProvider, antiTheftCoreProvider);
  }
}
