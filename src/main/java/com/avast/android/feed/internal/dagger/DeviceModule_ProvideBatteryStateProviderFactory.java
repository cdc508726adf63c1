/*
 * Supplies BatteryStateProvider to the graph: create stores the module and a Context provider, and
 * each get() builds a provider from the current context through DeviceModule.
 */
package com.avast.android.feed.internal.dagger;

import android.content.Context;

import com.avast.android.feed.device.battery.BatteryStateProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceModule_ProvideBatteryStateProviderFactory implements Factory<BatteryStateProvider> {
  private final DeviceModule module;
  private final Provider<Context> contextProvider;

  public DeviceModule_ProvideBatteryStateProviderFactory(DeviceModule module,
      Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public BatteryStateProvider get() {
    // Builds a new instance per call and rejects null; the component caches it through
    // DoubleCheck, so it runs once.
    return Preconditions.checkNotNull(
        module.provideBatteryStateProvider(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BatteryStateProvider> create(DeviceModule module,
      Provider<Context> contextProvider) {
    return new DeviceModule_ProvideBatteryStateProviderFactory(module, contextProvider);
  }
}
