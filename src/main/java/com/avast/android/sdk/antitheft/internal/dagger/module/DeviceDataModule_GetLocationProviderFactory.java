/*
 * Dagger factory for the public LocationProvider. Each get() resolves the
 * LocationReportingProvider and LocationDataProvider and hands both to provideLocationProvider,
 * which builds a new LocationProviderImpl. The two dependencies come from whatever providers were
 * supplied at creation.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import com.avast.android.sdk.antitheft.internal.location.LocationDataProvider;
import com.avast.android.sdk.antitheft.internal.location.LocationReportingProvider;
import com.avast.android.sdk.antitheft.location.LocationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceDataModule_GetLocationProviderFactory implements Factory<LocationProvider> {
  private final DeviceDataModule module;

  private final Provider<LocationReportingProvider> locationReportingProvider;

  private final Provider<LocationDataProvider> locationDataProvider;

  public DeviceDataModule_GetLocationProviderFactory(
      DeviceDataModule module,
      Provider<LocationReportingProvider> locationReportingProvider,
      Provider<LocationDataProvider> locationDataProvider) {  
    assert module != null;
    this.module = module;
    assert locationReportingProvider != null;
    this.locationReportingProvider = locationReportingProvider;
    assert locationDataProvider != null;
    this.locationDataProvider = locationDataProvider;
  }

  @Override public LocationProvider get() {  
    // The reporting provider is resolved before the data provider. A null module result throws
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideLocationProvider(locationReportingProvider.get(), locationDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationProvider> create(
      DeviceDataModule module,
      Provider<LocationReportingProvider> locationReportingProvider,
      Provider<LocationDataProvider> locationDataProvider) {  
    // Static creation path that forwards the module and both providers to the constructor without
    // checking them itself.
    return new DeviceDataModule_GetLocationProviderFactory(module, locationReportingProvider, locationDataProvider);
  }
}
