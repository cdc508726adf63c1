package com.avast.android.sdk.antitheft.internal.location;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected field of LocationReportingService, fetching a fresh provider value on each
 * injectMembers call.
 */
public final class LocationReportingService_MembersInjector implements MembersInjector<LocationReportingService> {
  private final Provider<LocationDataProvider> locationDataProviderProvider;

  public LocationReportingService_MembersInjector(Provider<LocationDataProvider> locationDataProviderProvider) {  
    // The assert runs only when assertions are enabled. Otherwise a null provider fails later, at
    // get().
    assert locationDataProviderProvider != null;
    this.locationDataProviderProvider = locationDataProviderProvider;
  }

  public static MembersInjector<LocationReportingService> create(Provider<LocationDataProvider> locationDataProviderProvider) {  
      return new LocationReportingService_MembersInjector(locationDataProviderProvider);
  }

  @Override
  public void injectMembers(LocationReportingService instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLocationDataProvider = locationDataProviderProvider.get();
  }
}
