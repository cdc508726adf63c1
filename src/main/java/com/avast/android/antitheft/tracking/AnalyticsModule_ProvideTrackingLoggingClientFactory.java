/*
 * Supplies the TrackingLoggingClient by calling AnalyticsModule.provideTrackingLoggingClient,
 * which takes no dependencies, so the factory keeps only the module.
 */
package com.avast.android.antitheft.tracking;

import com.avast.android.tracking.clients.TrackingLoggingClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvideTrackingLoggingClientFactory implements Factory<TrackingLoggingClient> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideTrackingLoggingClientFactory(AnalyticsModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override 
  public TrackingLoggingClient get() {  
    // A null result throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideTrackingLoggingClient(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TrackingLoggingClient> create(AnalyticsModule module) { 
    return new AnalyticsModule_ProvideTrackingLoggingClientFactory(module);
  }
}
