/*
 * Builds the Tracker through AnalyticsModule.provideTracker from the logging client and the Google
 * Analytics client that its two providers return. get fetches the logging client first and then
 * the analytics client, calls the module, and throws if the result is null. The constructor and
 * create only store their arguments.
 */
package com.avast.android.antitheft.tracking;

import com.avast.android.tracking.Tracker;
import com.avast.android.tracking.clients.GoogleAnalyticsClient;
import com.avast.android.tracking.clients.TrackingLoggingClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideTrackerFactory implements Factory<Tracker> {
  private final AnalyticsModule module;

  private final Provider<TrackingLoggingClient> loggingClientProvider;

  private final Provider<GoogleAnalyticsClient> googleAnalyticsClientProvider;

  public AnalyticsModule_ProvideTrackerFactory(
      AnalyticsModule module,
      Provider<TrackingLoggingClient> loggingClientProvider,
      Provider<GoogleAnalyticsClient> googleAnalyticsClientProvider) {  
    // With assertions disabled these checks are skipped, and a null argument surfaces only when
    // get runs.
    assert module != null;
    this.module = module;
    assert loggingClientProvider != null;
    this.loggingClientProvider = loggingClientProvider;
    assert googleAnalyticsClientProvider != null;
    this.googleAnalyticsClientProvider = googleAnalyticsClientProvider;
  }

  @Override 
  public Tracker get() {  
    // The provider order here matches the parameter order of provideTracker, with the logging
    // client first.
    return Preconditions.checkNotNull(
        module.provideTracker(loggingClientProvider.get(), googleAnalyticsClientProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Tracker> create(
      AnalyticsModule module,
      Provider<TrackingLoggingClient> loggingClientProvider,
      Provider<GoogleAnalyticsClient> googleAnalyticsClientProvider) { 
    return new AnalyticsModule_ProvideTrackerFactory(module, loggingClientProvider, googleAnalyticsClientProvider);
  }
}
