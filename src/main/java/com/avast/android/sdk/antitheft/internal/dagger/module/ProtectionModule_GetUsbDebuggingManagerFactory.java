package com.avast.android.sdk.antitheft.internal.dagger.module;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.protection.usb.UsbDebuggingProvider;
import com.avast.android.sdk.antitheft.internal.root.RootInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProtectionModule_GetUsbDebuggingManagerFactory implements Factory<UsbDebuggingProvider> {
  private final ProtectionModule module;

  private final Provider<Context> contextProvider;

  private final Provider<RootInfoProvider> rootInfoProviderProvider;

  public ProtectionModule_GetUsbDebuggingManagerFactory(ProtectionModule module, Provider<Context> contextProvider, Provider<RootInfoProvider> rootInfoProviderProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert rootInfoProviderProvider != null;
    this.rootInfoProviderProvider = rootInfoProviderProvider;
  }

  @Override
  public UsbDebuggingProvider get() {
    return Preconditions.checkNotNull(
        module.provideUsbDebuggingProvider(contextProvider.get(), rootInfoProviderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UsbDebuggingProvider> create(ProtectionModule module, Provider<Context> contextProvider, Provider<RootInfoProvider> rootInfoProviderProvider) {
    return new ProtectionModule_GetUsbDebuggingManagerFactory(module, contextProvider, rootInfoProviderProvider);
  }
}
