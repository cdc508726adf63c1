/*
 * Sends screen views, activity lifecycle, events and timing hits to Google Analytics through one
 * Tracker created from the given tracker id. Custom dimensions and metrics are not sent on their
 * own: trackCustomDimensions and trackMetrics queue them in two maps, and the next screen view,
 * event or timing hit copies the queued values into its builder and clears them. Queued values
 * therefore ride on exactly one following hit, whichever thread sends it first. Both maps are
 * guarded by the instance lock.
 */
package com.avast.android.tracking.clients;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.avast.android.tracking.TrackedEvent;
import com.avast.android.tracking.TrackedTimingEvent;
import com.avast.android.tracking.TrackingServiceClient;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;
import java.util.Map;

public class GoogleAnalyticsClient implements TrackingServiceClient {

    /**
     * Created once in the constructor with advertising id collection switched on; every hit goes
     * through it.
     */
    final Tracker tracker;
    /**
     * Pending dimensions keyed by dimension index; emptied after each hit that carries them.
     */
    Map<Integer, String> customDimensions = new HashMap<>();
    /**
     * Pending metrics keyed by metric index, with the same one-hit lifetime as the dimensions.
     */
    private Map<Integer, Float> customMetrics = new HashMap<>();
    private final GoogleAnalytics analytics;

    public GoogleAnalyticsClient(Context context, int trackerId, String appVersion, int appVersionIndex) {
        analytics = GoogleAnalytics.getInstance(context);
        tracker = analytics.newTracker(trackerId);
        tracker.enableAdvertisingIdCollection(true);

        // queue the given value as a custom dimension for the next hit
        if (!TextUtils.isEmpty(appVersion) && appVersionIndex > -1) {
            Map<Integer, String> customDimensions = new HashMap<>(1);
            customDimensions.put(appVersionIndex, appVersion);
            trackCustomDimensions(customDimensions);
        }
    }

    public GoogleAnalyticsClient(Context context, int trackerId) {
        // A null version and index -1 both fail the check in the main constructor, so no version
        // dimension is queued.
        this(context, trackerId, null, -1);
    }

    @Override
    public void trackScreen(String screenName) {
        if (analytics != null && tracker != null) {
            // The screen name is set on the tracker itself, so it stays on later hits until
            // endActivity clears it.
            tracker.setScreenName(screenName);
            HitBuilders.ScreenViewBuilder screenViewBuilder = new HitBuilders.ScreenViewBuilder();
            screenViewBuilder = addScreenViewParams(screenViewBuilder);
            tracker.send(screenViewBuilder.build());
        }
    }

    @Override
    public void trackActivityScreen(Activity activity, String screenName) {
        if (analytics != null && tracker != null) {
            // Activity start is reported before any screen view, and a screen view is sent only
            // when a screen name is given.
            analytics.reportActivityStart(activity);
            if (!TextUtils.isEmpty(screenName)) {
                trackScreen(screenName);
            }
        }
    }

    @Override
    public void endActivity(Activity activity) {
        if (analytics != null && tracker != null) {
            analytics.reportActivityStop(activity);
            // Clearing the tracker's screen name keeps it from being attached to hits sent after
            // the activity stops.
            tracker.setScreenName((String) null);
        }
    }

    @Override
    public void trackEvent(TrackedEvent event) {
        if (tracker != null) {
            // Category, action and label go into the event builder as given; the numeric value is
            // set only when present.
            HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder(event.getCategory(), event.getAction())
                    .setLabel(event.getLabel());
            Long value = event.getValue();
            if (value != null) {
                eventBuilder.setValue(value.longValue());
            }
            eventBuilder = addEventParams(eventBuilder);
            tracker.send(eventBuilder.build());
        }
    }

    @Override
    public void trackTimingEvent(TrackedTimingEvent event) {
        if (tracker != null) {
            // The action is sent as the timing variable and the value as the timing value.
            HitBuilders.TimingBuilder eventBuilder = new HitBuilders.TimingBuilder()
                    .setCategory(event.getCategory())
                    .setValue(event.getValue().longValue())
                    .setVariable(event.getAction())
                    .setLabel(event.getLabel());
            eventBuilder = addTimingParams(eventBuilder);
            tracker.send(eventBuilder.build());
        }
    }

    @Override
    public void trackCustomDimensions(Map<Integer, String> customDimensions) {
        // Entries are merged into the pending map under the instance lock; a repeated index
        // replaces the earlier value until the next hit.
        synchronized (this) {
            for (Map.Entry<Integer, String> entry : customDimensions.entrySet()) {
                this.customDimensions.put(entry.getKey(), entry.getValue());
            }
        }
    }

    @Override
    public void trackMetrics(Map<Integer, Float> metrics) {
        synchronized (this) {
            for (Map.Entry<Integer, Float> entry : metrics.entrySet()) {
                customMetrics.put(entry.getKey(), entry.getValue());
            }
        }

    }

    /**
     * Copies queued dimensions and metrics into the builder, skipping null values, then clears
     * each map so they go out with this hit only. Entries with null values are removed by the
     * clear as well and never sent.
     */
    private HitBuilders.ScreenViewBuilder addScreenViewParams(HitBuilders.ScreenViewBuilder screenViewBuilder) {
        if (!customDimensions.isEmpty()) {
            synchronized (this) {
                for (Map.Entry<Integer, String> entry : customDimensions.entrySet()) {
                    Integer key = entry.getKey();
                    String value = entry.getValue();
                    if (value != null) {
                        screenViewBuilder.setCustomDimension(key, value);
                    }
                }
                customDimensions.clear();
            }
        }

        if (!customMetrics.isEmpty()) {
            synchronized (this) {
                for (Map.Entry<Integer, Float> entry : customMetrics.entrySet()) {
                    Integer key = entry.getKey();
                    Float value = entry.getValue();
                    if (value != null) {
                        screenViewBuilder.setCustomMetric(key, value);
                    }
                }
                customMetrics.clear();
            }
        }
        return screenViewBuilder;
    }

    /**
     * Same copy-and-clear step as addScreenViewParams, for event hits.
     */
    private HitBuilders.EventBuilder addEventParams(HitBuilders.EventBuilder eventBuilder) {
        if (!customDimensions.isEmpty()) {
            synchronized (this) {
                for (Map.Entry<Integer, String> entry : customDimensions.entrySet()) {
                    Integer key = entry.getKey();
                    String value = entry.getValue();
                    if (value != null) {
                        eventBuilder.setCustomDimension(key, value);
                    }
                }
                customDimensions.clear();
            }
        }

        if (!customMetrics.isEmpty()) {
            synchronized (this) {
                for (Map.Entry<Integer, Float> entry : customMetrics.entrySet()) {
                    Integer key = entry.getKey();
                    Float value = entry.getValue();
                    if (value != null) {
                        eventBuilder.setCustomMetric(key, value);
                    }
                }
                customMetrics.clear();
            }
        }
        return eventBuilder;
    }

    /**
     * Same copy-and-clear step as addScreenViewParams, for timing hits.
     */
    private HitBuilders.TimingBuilder addTimingParams(HitBuilders.TimingBuilder eventBuilder) {
        if (!customDimensions.isEmpty()) {
            synchronized (this) {
                for (Map.Entry<Integer, String> entry : customDimensions.entrySet()) {
                    Integer key = entry.getKey();
                    String value = entry.getValue();
                    if (value != null) {
                        eventBuilder.setCustomDimension(key, value);
                    }
                }
                customDimensions.clear();
            }
        }

        if (!customMetrics.isEmpty()) {
            synchronized (this) {
                for (Map.Entry<Integer, Float> entry : customMetrics.entrySet()) {
                    Integer key = entry.getKey();
                    Float value = entry.getValue();
                    if (value != null) {
                        eventBuilder.setCustomMetric(key, value);
                    }
                }
                customMetrics.clear();
            }
        }
        return eventBuilder;
    }
}
