/*
 * Formats each tracking call into one verbose message on the Alf logger passed to the constructor;
 * events and timing events are printed through their own toString, and each custom dimension or
 * metric entry gets its own line.
 */
package com.avast.android.tracking.clients;

import android.app.Activity;

import com.avast.android.logging.Alf;
import com.avast.android.tracking.TrackedEvent;
import com.avast.android.tracking.TrackedTimingEvent;
import com.avast.android.tracking.TrackingServiceClient;

import java.util.Map;

/**
 * Tracking client which only writes the tracked data to the log.
 */
public class TrackingLoggingClient implements TrackingServiceClient {

    private final Alf logger;

    public TrackingLoggingClient(Alf logger) {
        this.logger = logger;
    }

    @Override
    public void trackScreen(String screenName) {
        logger.verbose(String.format("Tracked screen view: %s", screenName));
    }

    @Override
    public void trackActivityScreen(Activity activity, String screenName) {
        // The screen name is printed as given, including null, followed by the activity's simple
        // class name in brackets.
        logger.verbose(String.format("Tracked activity start: %s [%s]", screenName, activity.getClass().getSimpleName()));
    }

    @Override
    public void endActivity(Activity activity) {
        logger.verbose(String.format("Tracked activity stop: [%s]", activity.getClass().getSimpleName()));
    }

    @Override
    public void trackEvent(TrackedEvent event) {
        logger.verbose(event.toString());
    }

    @Override
    public void trackTimingEvent(TrackedTimingEvent event) {
        logger.verbose(event.toString());
    }

    @Override
    public void trackCustomDimensions(Map<Integer, String> customDimensions) {
        // One log line per map entry; for example index 2 with dimension "pro" logs "Set custom
        // dimension: index: 2, dimension: pro".
        for (Map.Entry<Integer, String> entry : customDimensions.entrySet()) {
            logger.verbose(String.format("Set custom dimension: index: %d, dimension: %s", entry.getKey(), entry.getValue()));
        }
    }

    @Override
    public void trackMetrics(Map<Integer, Float> metrics) {
        for (Map.Entry<Integer, Float> entry : metrics.entrySet()) {
            // Metrics print with four decimals, so 1.5f logs as 1.5000.
            logger.verbose(String.format("Set custom metric: index: %d, metric: %.4f", entry.getKey(), entry.getValue()));
        }
    }
}
