package com.avast.android.sdk.antitheft.internal.location;

import com.avast.android.sdk.antitheft.internal.api.EventRequestProvider;
import com.avast.android.sdk.antitheft.internal.devicedata.DeviceConfigProvider;
import com.avast.android.sdk.antitheft.protection.ProtectionProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected fields of GeofencingService from the component's providers.
 */
public final class GeofencingService_MembersInjector implements MembersInjector<GeofencingService> {
  private final Provider<ProtectionProvider> protectionProvider;
  private final Provider<LocationDataProvider> locationDataProvider;
  private final Provider<DeviceConfigProvider> deviceConfigProvider;
  private final Provider<EventRequestProvider> eventRequestProvider;

  public GeofencingService_MembersInjector(Provider<ProtectionProvider> protectionProvider, Provider<LocationDataProvider> locationDataProvider, Provider<DeviceConfigProvider> deviceConfigProvider, Provider<EventRequestProvider> eventRequestProvider) {
    assert protectionProvider != null;
    this.protectionProvider = protectionProvider;
    assert locationDataProvider != null;
    this.locationDataProvider = locationDataProvider;
    assert deviceConfigProvider != null;
    this.deviceConfigProvider = deviceConfigProvider;
    assert eventRequestProvider != null;
    this.eventRequestProvider = eventRequestProvider;
  }

  public static MembersInjector<GeofencingService> create(Provider<ProtectionProvider> protectionProvider, Provider<LocationDataProvider> locationDataProvider, Provider<DeviceConfigProvider> deviceConfigProvider, Provider<EventRequestProvider> eventRequestProvider) {
    return new GeofencingService_MembersInjector(protectionProvider, locationDataProvider, deviceConfigProvider, eventRequestProvider);
  }

  @Override
  public void injectMembers(GeofencingService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mProtectionProvider = protectionProvider.get();
    instance.mLocationDataProvider = locationDataProvider.get();
    instance.mDeviceConfigProvider = deviceConfigProvider.get();
    instance.mEventRequestProvider = eventRequestProvider.get();
  }
}
