/*
 * Builds DeviceInfo objects for Dagger injection: each get() call asks the stored Context provider
 * for a context and wraps it in a new DeviceInfo.
 */
package com.avast.android.adc.device;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceInfo_Factory implements Factory<DeviceInfo> {
  private final Provider<Context> contextProvider;

  public DeviceInfo_Factory(Provider<Context> contextProvider) {
    // The check runs only when assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceInfo get() {
    return new DeviceInfo(contextProvider.get());
  }

  public static Factory<DeviceInfo> create(Provider<Context> contextProvider) {
    return new DeviceInfo_Factory(contextProvider);
  }
}
