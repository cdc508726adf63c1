/*
 * Adapts WipeModule.provideMessagesWiper to a Provider, passing the context and a deferred view of
 * the device config provider.
 */
package com.avast.android.sdk.antitheft.internal.protection.wipe.dagger;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.devicedata.DeviceConfigProvider;
import com.avast.android.sdk.antitheft.internal.protection.wipe.MessagesWiper;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WipeModule_ProvideWipeMessagesFactory implements Factory<MessagesWiper> {
  private final WipeModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DeviceConfigProvider> deviceConfigProviderSource;

  public WipeModule_ProvideWipeMessagesFactory(WipeModule module, Provider<Context> contextProvider, Provider<DeviceConfigProvider> deviceConfigProviderSource) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert deviceConfigProviderSource != null;
    this.deviceConfigProviderSource = deviceConfigProviderSource;
  }

  @Override
  public MessagesWiper get() {
    // DoubleCheck.lazy wraps the source so the DeviceConfigProvider is fetched at most once, on
    // the first Lazy.get(), and not while the wiper is built. Each call of this get() makes a new
    // Lazy, but DaggerWipeComponent caches this factory, so that happens once per component.
    return Preconditions.checkNotNull(
        module.provideMessagesWiper(contextProvider.get(), DoubleCheck.lazy(deviceConfigProviderSource)), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creation hook used by DaggerWipeComponent, which passes its uncached device config provider.
   */
  public static Factory<MessagesWiper> create(WipeModule module, Provider<Context> contextProvider, Provider<DeviceConfigProvider> deviceConfigProviderSource) {
    return new WipeModule_ProvideWipeMessagesFactory(module, contextProvider, deviceConfigProviderSource);
  }
}
