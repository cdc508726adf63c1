package com.avast.android.tracking;

import android.app.Activity;

import java.util.Map;

/**
 * A tracking backend; the Tracker fans its calls out to these clients and never passes them null
 * or empty dimension or metric maps.
 */
public interface TrackingServiceClient {

    /**
     * This tracking call is used for screen tracking not tied with an activity lifecycle.
     * @param screenName identifier of the screen
     */
    public void trackScreen(String screenName);

    /**
     * This tracking call is used for screen tracking, connected with your activity lifecycle.
     * @param activity activity to which tracking should be bound
     * @param screenName identifier of the screen, must not be empty
     */
    public void trackActivityScreen(Activity activity, String screenName);

    /**
     * End the activity tracking
     */
    public void endActivity(Activity activity);

    public void trackEvent(TrackedEvent trackedEvent);

    /**
     * Timing events always carry a non-null category and value.
     */
    public void trackTimingEvent(TrackedTimingEvent trackedTimingEvent);

    public void trackCustomDimensions(Map<Integer, String> dimensions);

    /**
     * @param metrics <integer, float> of metrics.
     */
    public void trackMetrics(Map<Integer, Float> metrics);
}
