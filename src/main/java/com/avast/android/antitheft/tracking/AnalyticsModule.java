/*
 * Describes how the tracking objects are built and marks each one @Singleton, so one instance of
 * each is shared within a component. The Tracker is assembled from the logging client and the
 * Google Analytics client. The BurgerProvider is built from the application, the BurgerSettings
 * supplied by getBurgerSettings and the app settings model.
 */
package com.avast.android.antitheft.tracking;

import com.avast.android.antitheft.application.AvastAntiTheftApplication;
import com.avast.android.antitheft.settings.app.model.AppSettingsModel;
import com.avast.android.antitheft.util.LH;
import com.avast.android.at_play.R;
import com.avast.android.shepherd.configproviders.ShepherdTrackingConfigProvider;
import com.avast.android.tracking.Tracker;
import com.avast.android.tracking.clients.GoogleAnalyticsClient;
import com.avast.android.tracking.clients.TrackingLoggingClient;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

/**
 * Module responsible for creating instances of {@link Tracker} and Burger used for event tracking.
 */
@dagger.Module
public class AnalyticsModule {

    @Provides
    @Singleton
    GoogleAnalyticsClient provideGoogleAnalyticsClient(
            AvastAntiTheftApplication application, AppSettingsModel appSettingsModel) {
        // The client's tracker setup comes from the google_analytics_tracker XML resource.
        return new GoogleAnalyticsClient(application,
                R.xml.google_analytics_tracker);
    }

    @Provides
    @Singleton
    TrackingLoggingClient provideTrackingLoggingClient() {
        return new TrackingLoggingClient(LH.log);
    }

    @Provides
    @Singleton
    Tracker provideTracker(TrackingLoggingClient loggingClient, GoogleAnalyticsClient googleAnalyticsClient) {
        // Clients are added in this order, the logging client first and Google Analytics second,
        // and the Tracker receives them as one list.
        List clients = new ArrayList<>();
        clients.add(loggingClient);
        clients.add(googleAnalyticsClient);
        // A new config provider is created with each Tracker; since the method is @Singleton, that
        // happens once per component.
        ShepherdTrackingConfigProvider trackingConfigProvider = new ShepherdTrackingConfigProvider();

        return new Tracker(clients, trackingConfigProvider);
    }

    @Provides
    @Singleton
    BurgerProvider getBurgerProvider(AvastAntiTheftApplication application,
                                     BurgerSettings settings, AppSettingsModel appSettingsModel) {
        return new BurgerProviderImpl(application, settings, appSettingsModel);
    }

    @Provides
    @Singleton
    BurgerSettings getBurgerSettings(AvastAntiTheftApplication application) {
        return new BurgerSettingsImpl(application);
    }
}
